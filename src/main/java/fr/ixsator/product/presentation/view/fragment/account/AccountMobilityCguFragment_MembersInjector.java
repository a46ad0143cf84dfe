/*
 * Supplies static setters that put the dependencies of an AccountMobilityCguFragment into its
 * fields. These are navigation, use cases, two preference stores, error elements and a web-view
 * client factory. Each method only assigns its argument to the matching field on the given
 * instance. No call checks for null or depends on another, so callers may run them in any order.
 * The abstract class is used only through these static members.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;

public abstract class AccountMobilityCguFragment_MembersInjector implements MembersInjector<AccountMobilityCguFragment> {
  public static void injectNavigator(AccountMobilityCguFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUseCaseFactory(AccountMobilityCguFragment instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  /**
   * EShopPreferences and UserPreferences go into separate fields, so the fragment can read both
   * stores side by side.
   */
  public static void injectEShopPreferences(AccountMobilityCguFragment instance,
      EShopPreferences eShopPreferences) {
    instance.eShopPreferences = eShopPreferences;
  }

  public static void injectErrorElementProvider(AccountMobilityCguFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void injectUserPreferences(AccountMobilityCguFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Only the factory is stored here; any client is created later by the fragment from this
   * factory.
   */
  public static void injectWebViewKlientFactory(AccountMobilityCguFragment instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }
}
