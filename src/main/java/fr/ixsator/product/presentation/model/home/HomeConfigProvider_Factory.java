/*
 * Supplies HomeConfigProvider instances through a javax.inject Provider, holding only a Context
 * provider and building a new object from it on every get() call.
 */
package fr.ixsator.product.presentation.model.home;

import android.content.Context;

import javax.inject.Provider;

public final class HomeConfigProvider_Factory implements Provider<HomeConfigProvider> {
  private final Provider<Context> contextProvider;

  public HomeConfigProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeConfigProvider get() {
    return newInstance(contextProvider.get());
  }

  public static HomeConfigProvider_Factory create(Provider<Context> contextProvider) {
    return new HomeConfigProvider_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the object without wrapping it in a
   * Provider.
   */
  public static HomeConfigProvider newInstance(Context context) {
    return new HomeConfigProvider(context);
  }
}
