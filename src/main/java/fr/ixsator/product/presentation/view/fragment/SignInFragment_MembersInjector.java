/*
 * Copies the sign-in fragment's dependencies into its fields: a presenter, Google and Facebook
 * sign-in controllers, a subscription check controller, shop and user preferences, a web view
 * factory and a navigator. Each static setter writes one field and nothing else, so none relies on
 * another having run. Any of them may be called again to replace a value.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.FacebookSignInController;
import fr.ixsator.product.presentation.controller.GoogleSignInController;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.SignInPresenter;

public abstract class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * No null check is made; whatever reference is passed becomes the field value.
   */
  public static void setPresenter(SignInFragment instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGoogleSignInController(SignInFragment instance,
      GoogleSignInController googleSignInController) {
    instance.googleSignInController = googleSignInController;
  }

  public static void setFacebookSignInController(SignInFragment instance,
      FacebookSignInController facebookSignInController) {
    instance.facebookSignInController = facebookSignInController;
  }

  public static void setCheckSubscriptionController(SignInFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void setEShopPreferences(SignInFragment instance, EShopPreferences eShopPreferences) {
    instance.eShopPreferences = eShopPreferences;
  }

  public static void setWebViewKlientFactory(SignInFragment instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }

  /**
   * The navigator field must not be private for this direct write from the same package to
   * compile.
   */
  public static void setNavigator(SignInFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * UserPreferences comes from the domain layer, unlike the other dependencies here, which are
   * presentation types.
   */
  public static void setUserPreferences(SignInFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
