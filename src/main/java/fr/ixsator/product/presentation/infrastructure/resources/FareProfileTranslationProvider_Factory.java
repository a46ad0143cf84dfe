/*
 * Injection factory for FareProfileTranslationProvider. Every get() call takes a Context from
 * contextProvider and passes it to newInstance, which constructs a new
 * FareProfileTranslationProvider, so each call returns a distinct object. create() wraps a Context
 * provider, and newInstance serves callers that already hold a Context.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class FareProfileTranslationProvider_Factory implements Provider<FareProfileTranslationProvider> {
  public final Provider<Context> contextProvider;

  public FareProfileTranslationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FareProfileTranslationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static FareProfileTranslationProvider_Factory create(
      Provider<Context> contextProvider) {
    return new FareProfileTranslationProvider_Factory(contextProvider);
  }

  public static FareProfileTranslationProvider newInstance(Context context) {
    return new FareProfileTranslationProvider(context);
  }
}
