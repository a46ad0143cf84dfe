/*
 * Builds an AuthenticatedSsoRestApi from three Interceptors and a URL string. get() resolves the
 * four providers and passes the values, in fixed positions, to the module's
 * provideAuthenticatedSsoRestApi through the static method. Nothing is built at construction, and
 * each get() builds again through the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAuthenticatedSsoRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The three interceptor providers share one type, so only their slot decides which module
   * parameter each value fills.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider urlProvider;

  public ApplicationModule_ProvideAuthenticatedSsoRestApiFactory(ApplicationModule module,
          Provider firstInterceptorProvider, Provider secondInterceptorProvider,
          Provider thirdInterceptorProvider, Provider urlProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.urlProvider = urlProvider;
  }

  public static ApplicationModule_ProvideAuthenticatedSsoRestApiFactory create(
          ApplicationModule module, Provider firstInterceptorProvider,
          Provider secondInterceptorProvider, Provider thirdInterceptorProvider,
          Provider urlProvider) {
    // Because every argument is a raw Provider, swapping two interceptor providers compiles and
    // passes the type casts. It silently changes which interceptor the module receives in which
    // position.
    return new ApplicationModule_ProvideAuthenticatedSsoRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, urlProvider);
  }

  public static AuthenticatedSsoRestApi provideAuthenticatedSsoRestApi(ApplicationModule module,
          Interceptor firstInterceptor, Interceptor secondInterceptor,
          Interceptor thirdInterceptor, String url) {
    // A null API from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return (AuthenticatedSsoRestApi) Preconditions.checkNotNullFromProvides(module.provideAuthenticatedSsoRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, url));
  }

  @Override
  public AuthenticatedSsoRestApi get() {
    // The interceptors are fetched first, second, third, and the URL last. The URL provider must
    // yield a String, or the cast fails.
    return provideAuthenticatedSsoRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (Interceptor) thirdInterceptorProvider.get(), (String) urlProvider.get());
  }
}
