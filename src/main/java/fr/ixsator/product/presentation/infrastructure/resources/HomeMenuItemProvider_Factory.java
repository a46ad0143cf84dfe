/*
 * Injection factory for HomeMenuItemProvider. Each get() call reads a Context from contextProvider
 * and hands it to newInstance, which builds a new HomeMenuItemProvider with it. Nothing is cached
 * between calls, and create() only wraps the Context provider.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class HomeMenuItemProvider_Factory implements Provider<HomeMenuItemProvider> {
  public final Provider<Context> contextProvider;

  public HomeMenuItemProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMenuItemProvider get() {
    return newInstance(contextProvider.get());
  }

  public static HomeMenuItemProvider_Factory create(Provider<Context> contextProvider) {
    return new HomeMenuItemProvider_Factory(contextProvider);
  }

  public static HomeMenuItemProvider newInstance(Context context) {
    return new HomeMenuItemProvider(context);
  }
}
