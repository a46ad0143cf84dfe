/*
 * Holds the static setters used by Dagger members injection for ActivateAccountActivity. Each
 * method writes one dependency straight into the matching field of the given activity. The class
 * keeps no state, and each setter touches a different field, so they can run in any order. A null
 * argument is stored as it is.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;

public abstract class ActivateAccountActivity_MembersInjector implements MembersInjector<ActivateAccountActivity> {
  public static void injectUserPreferences(ActivateAccountActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(ActivateAccountActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The parameter and the field both keep the capitalised name EShopPreferences, so the assignment
   * targets that exact field. It must stay non-private for this same-package write to compile.
   */
  public static void injectEShopPreferences(ActivateAccountActivity instance,
      EShopPreferences EShopPreferences) {
    instance.EShopPreferences = EShopPreferences;
  }

  public static void injectUseCaseFactory(ActivateAccountActivity instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void injectUseCaseRunner(ActivateAccountActivity instance,
      UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }
}
