/*
 * Static setters used by Dagger members injection for GeolocationProposalActivity. Each setter
 * assigns one dependency directly to the matching field, with no null check. The setters share no
 * state and can run in any order.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;

public abstract class GeolocationProposalActivity_MembersInjector implements MembersInjector<GeolocationProposalActivity> {
  public static void injectUserPreferences(GeolocationProposalActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(GeolocationProposalActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The factory is stored like the other members. Its type is not read here.
   */
  public static void injectWebViewKlientFactory(GeolocationProposalActivity instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }
}
