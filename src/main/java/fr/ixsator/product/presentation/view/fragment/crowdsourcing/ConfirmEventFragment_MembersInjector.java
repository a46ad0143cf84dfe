/*
 * Writes the use case factory and the user preferences straight into the confirm fragment's
 * fields, one static setter each, with no checks and no required order.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

public abstract class ConfirmEventFragment_MembersInjector implements MembersInjector<ConfirmEventFragment> {
  public static void setUseCaseFactory(ConfirmEventFragment instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void setUserPreferences(ConfirmEventFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
