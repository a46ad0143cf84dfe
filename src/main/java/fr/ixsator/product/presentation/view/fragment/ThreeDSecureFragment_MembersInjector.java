/*
 * Sets the three injected fields of ThreeDSecureFragment through static methods, one per field.
 * Each method writes the value straight into the package-private field with no check, so a null is
 * stored as given.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ThreeDSecurePresenter;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class ThreeDSecureFragment_MembersInjector implements MembersInjector<ThreeDSecureFragment> {
  public static void injectPresenter(ThreeDSecureFragment instance, ThreeDSecurePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebViewClientFactory(ThreeDSecureFragment instance,
      WebViewKlientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  public static void injectListenerFactory(ThreeDSecureFragment instance,
      ClickListenerFactory listenerFactory) {
    instance.listenerFactory = listenerFactory;
  }
}
