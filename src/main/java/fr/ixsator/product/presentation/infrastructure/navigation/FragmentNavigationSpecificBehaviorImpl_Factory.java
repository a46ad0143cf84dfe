/*
 * Supplies FragmentNavigationSpecificBehaviorImpl objects, each built around a
 * WebViewKlientFactory fetched from the stored provider at the moment get is called.
 */
package fr.ixsator.product.presentation.infrastructure.navigation;

import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;

import javax.inject.Provider;

public final class FragmentNavigationSpecificBehaviorImpl_Factory implements Provider<FragmentNavigationSpecificBehaviorImpl> {
  public final Provider<WebViewKlientFactory> webViewKlientFactoryProvider;

  public FragmentNavigationSpecificBehaviorImpl_Factory(
      Provider<WebViewKlientFactory> webViewKlientFactoryProvider) {
    this.webViewKlientFactoryProvider = webViewKlientFactoryProvider;
  }

  @Override
  public FragmentNavigationSpecificBehaviorImpl get() {
    // Each call makes a new behavior object; whether the WebViewKlientFactory is shared depends on
    // that provider's scope.
    return newInstance(webViewKlientFactoryProvider.get());
  }

  public static FragmentNavigationSpecificBehaviorImpl_Factory create(
      Provider<WebViewKlientFactory> webViewKlientFactoryProvider) {
    return new FragmentNavigationSpecificBehaviorImpl_Factory(webViewKlientFactoryProvider);
  }

  /**
   * Skips the provider, for callers that already have a WebViewKlientFactory.
   */
  public static FragmentNavigationSpecificBehaviorImpl newInstance(
      WebViewKlientFactory webViewKlientFactory) {
    return new FragmentNavigationSpecificBehaviorImpl(webViewKlientFactory);
  }
}
