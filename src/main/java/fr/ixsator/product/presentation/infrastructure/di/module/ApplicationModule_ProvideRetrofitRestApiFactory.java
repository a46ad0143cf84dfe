/*
 * Builds the RetroFitRestApi binding by passing four okhttp3 Interceptor values and a String, each
 * taken from an injected provider, to ApplicationModule.provideRetroFitRestApi. The instance path
 * (constructor or create, then get) resolves those inputs only when get runs. The static
 * provideRetrofitRestApi can instead be called directly with values already in hand.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideRetrofitRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The four interceptor providers keep a fixed order, and get hands them to the module first to
   * fourth, so swapping two constructor arguments silently swaps the interceptors.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider fourthInterceptorProvider;

  /**
   * Supplies the String that provideRetrofitRestApi receives as baseUrl.
   */
  public final Provider stringProvider;

  public ApplicationModule_ProvideRetrofitRestApiFactory(ApplicationModule module,
      Provider firstInterceptorProvider, Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider, Provider fourthInterceptorProvider,
      Provider stringProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RetroFitRestApi get() {
    // Each call queries all five providers again, left to right, and casts their raw results; a
    // provider of the wrong type fails here with ClassCastException.
    return provideRetrofitRestApi(module, (Interceptor) firstInterceptorProvider.get(),
        (Interceptor) secondInterceptorProvider.get(),
        (Interceptor) thirdInterceptorProvider.get(),
        (Interceptor) fourthInterceptorProvider.get(), (String) stringProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitRestApiFactory create(ApplicationModule module,
      Provider firstInterceptorProvider, Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider, Provider fourthInterceptorProvider,
      Provider stringProvider) {
    return new ApplicationModule_ProvideRetrofitRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, stringProvider);
  }

  public static RetroFitRestApi provideRetrofitRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null RetroFitRestApi.
    return Preconditions.checkNotNullFromProvides(instance.provideRetroFitRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }
}
