/*
 * Creates the UserSsoRestApi from four OkHttp Interceptors and a base URL string, each taken from
 * its own provider and passed by position to ApplicationModule.provideUserSsoRestApi. Construction
 * only stores the module and the five providers; all resolution happens in get, which repeats it
 * on every call and keeps no API instance.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserSsoRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserSsoRestApiFactory implements Provider {
  public final ApplicationModule module;

  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider fourthInterceptorProvider;

  /**
   * Provides the base URL string, the module's last argument; because it is a raw Provider, a
   * binding to anything other than a String fails at the cast in get.
   */
  public final Provider stringProvider;

  public ApplicationModule_ProvideUserSsoRestApiFactory(ApplicationModule module,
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

  public static ApplicationModule_ProvideUserSsoRestApiFactory create(ApplicationModule module,
      Provider firstInterceptorProvider, Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider, Provider fourthInterceptorProvider,
      Provider stringProvider) {
    return new ApplicationModule_ProvideUserSsoRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, stringProvider);
  }

  public static UserSsoRestApi provideUserSsoRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSsoRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }

  @Override
  public UserSsoRestApi get() {
    // The four interceptor providers are queried first to fourth, then the URL provider, before
    // the module method runs.
    return provideUserSsoRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (Interceptor) thirdInterceptorProvider.get(), (Interceptor) fourthInterceptorProvider.get(), (String) stringProvider.get());
  }
}
