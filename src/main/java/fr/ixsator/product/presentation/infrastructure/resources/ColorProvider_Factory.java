/*
 * Injection factory for ColorProvider. Each get() call asks contextProvider for a Context and
 * hands it to newInstance, which constructs a new ColorProvider, so no instance is cached here.
 * create() only wraps a given Context provider.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class ColorProvider_Factory implements Provider<ColorProvider> {
  public final Provider<Context> contextProvider;

  public ColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ColorProvider_Factory create(Provider<Context> contextProvider) {
    return new ColorProvider_Factory(contextProvider);
  }

  public static ColorProvider newInstance(Context context) {
    return new ColorProvider(context);
  }
}
