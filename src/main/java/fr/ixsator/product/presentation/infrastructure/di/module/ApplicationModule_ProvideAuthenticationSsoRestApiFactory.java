/*
 * Builds an AuthenticationSsoRestApi from two Interceptors and a URL string. get() resolves the
 * three stored providers and passes the values to the module's provideAuthenticationSsoRestApi
 * through the static method. Construction only stores the providers, and each get() builds again
 * through the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAuthenticationSsoRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The two interceptor providers have the same type, so only their order ties each one to its
   * module parameter.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider urlProvider;

  public ApplicationModule_ProvideAuthenticationSsoRestApiFactory(ApplicationModule module,
          Provider firstInterceptorProvider, Provider secondInterceptorProvider,
          Provider urlProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.urlProvider = urlProvider;
  }

  public static ApplicationModule_ProvideAuthenticationSsoRestApiFactory create(
          ApplicationModule module, Provider firstInterceptorProvider,
          Provider secondInterceptorProvider, Provider urlProvider) {
    // Swapping the two interceptor providers compiles and passes the casts, but hands the module
    // its interceptors in reversed positions.
    return new ApplicationModule_ProvideAuthenticationSsoRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, urlProvider);
  }

  public static AuthenticationSsoRestApi provideAuthenticationSsoRestApi(ApplicationModule module,
          Interceptor firstInterceptor, Interceptor secondInterceptor, String url) {
    // A null API from the module is rejected here with a NullPointerException.
    return (AuthenticationSsoRestApi) Preconditions.checkNotNullFromProvides(module.provideAuthenticationSsoRestApi(firstInterceptor, secondInterceptor, url));
  }

  @Override
  public AuthenticationSsoRestApi get() {
    // The first interceptor, then the second, then the URL are resolved. The URL provider must
    // yield a String, or the cast fails.
    return provideAuthenticationSsoRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (String) urlProvider.get());
  }
}
