/*
 * Builds an AuthenticationRetroFitRestApi from four Interceptors and a URL string. get() resolves
 * the five stored providers and passes the values to the module's
 * provideAuthenticationRetroFitRestApi through the static method. The four interceptor slots share
 * one type, so their position alone decides which module parameter each one fills. The factory
 * keeps no result, so every get() repeats the build.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The four interceptor provider fields are distinguished only by position, first through fourth.
   * Reordering them in the constructor changes which interceptor the module receives where.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider fourthInterceptorProvider;

  public final Provider urlProvider;

  public ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory(
          ApplicationModule module, Provider firstInterceptorProvider,
          Provider secondInterceptorProvider, Provider thirdInterceptorProvider,
          Provider fourthInterceptorProvider, Provider urlProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.urlProvider = urlProvider;
  }

  public static ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory create(
          ApplicationModule module, Provider firstInterceptorProvider,
          Provider secondInterceptorProvider, Provider thirdInterceptorProvider,
          Provider fourthInterceptorProvider, Provider urlProvider) {
    // Arguments follow the constructor order: module, four interceptor providers, then the URL
    // provider. A URL provider put in an interceptor slot fails at the Interceptor cast in get().
    return new ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, urlProvider);
  }

  public static AuthenticationRetroFitRestApi provideAuthenticationRetroFitRestApi(
          ApplicationModule module, Interceptor firstInterceptor, Interceptor secondInterceptor,
          Interceptor thirdInterceptor, Interceptor fourthInterceptor, String url) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns a null API.
    return (AuthenticationRetroFitRestApi) Preconditions.checkNotNullFromProvides(module.provideAuthenticationRetroFitRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, url));
  }

  @Override
  public AuthenticationRetroFitRestApi get() {
    // The four interceptors are resolved in order, followed by the URL. Each raw value is cast, so
    // a provider of the wrong type fails here.
    return provideAuthenticationRetroFitRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (Interceptor) thirdInterceptorProvider.get(), (Interceptor) fourthInterceptorProvider.get(), (String) urlProvider.get());
  }
}
