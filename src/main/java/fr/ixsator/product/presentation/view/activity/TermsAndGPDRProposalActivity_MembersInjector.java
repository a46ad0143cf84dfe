/*
 * Static setters used by Dagger members injection for TermsAndGPDRProposalActivity. Each one
 * assigns one dependency directly to the matching field, with no null check. The setters share no
 * state and write distinct fields, so they can run in any order.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;

public abstract class TermsAndGPDRProposalActivity_MembersInjector implements MembersInjector<TermsAndGPDRProposalActivity> {
  public static void injectUserPreferences(TermsAndGPDRProposalActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(TermsAndGPDRProposalActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectWebViewKlientFactory(TermsAndGPDRProposalActivity instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }

  /**
   * This setter adds a UseCaseFactory. The otherwise matching GeolocationProposalActivity setters
   * have none.
   */
  public static void injectUseCaseFactory(TermsAndGPDRProposalActivity instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }
}
