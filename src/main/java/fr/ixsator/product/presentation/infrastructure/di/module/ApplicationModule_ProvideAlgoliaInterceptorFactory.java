/*
 * Builds an OkHttp Interceptor from the module, using a String key drawn from keyProvider at the
 * moment get() runs. If that provider returns a different key on a later call, the next
 * interceptor is built with that key.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAlgoliaInterceptorFactory implements Provider {
  public final ApplicationModule module;

  public final Provider keyProvider;

  public ApplicationModule_ProvideAlgoliaInterceptorFactory(
      ApplicationModule module, Provider keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  public static ApplicationModule_ProvideAlgoliaInterceptorFactory create(
      ApplicationModule module, Provider keyProvider) {
    return new ApplicationModule_ProvideAlgoliaInterceptorFactory(module, keyProvider);
  }

  public static Interceptor provideAlgoliaInterceptor(ApplicationModule module, String key) {
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaInterceptor(key));
  }

  @Override
  public Interceptor get() {
    // The raw Provider's value is cast to String; a provider yielding another type fails here with
    // ClassCastException before the module is called.
    return provideAlgoliaInterceptor(module, (String) keyProvider.get());
  }
}
