/*
 * Injection factory for DrawableProvider. get() fetches a Context from contextProvider on each
 * call and forwards it to newInstance, which returns a new DrawableProvider. No instance is kept,
 * and create() just wraps the Context provider.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class DrawableProvider_Factory implements Provider<DrawableProvider> {
  public final Provider<Context> contextProvider;

  public DrawableProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DrawableProvider_Factory create(Provider<Context> contextProvider) {
    return new DrawableProvider_Factory(contextProvider);
  }

  public static DrawableProvider newInstance(Context context) {
    return new DrawableProvider(context);
  }
}
