/*
 * Creates the UserRetroFitRestApi by giving four OkHttp Interceptors and a base URL string to
 * ApplicationModule.provideUserRetroFitRestApi. The interceptors come from four distinct providers
 * and are passed in fixed positions, so swapping two providers at wiring time changes which
 * interceptor the module receives in each slot. get resolves all five values and calls the module
 * on every invocation without caching.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserRetroFitRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Its value goes into the module's first interceptor parameter; the fields are named only by
   * position, so the wiring code decides which interceptor each one is.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider fourthInterceptorProvider;

  /**
   * Supplies the base URL, passed last to the module.
   */
  public final Provider stringProvider;

  public ApplicationModule_ProvideUserRetroFitRestApiFactory(ApplicationModule module,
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

  public static ApplicationModule_ProvideUserRetroFitRestApiFactory create(ApplicationModule module,
      Provider firstInterceptorProvider, Provider secondInterceptorProvider,
      Provider thirdInterceptorProvider, Provider fourthInterceptorProvider,
      Provider stringProvider) {
    return new ApplicationModule_ProvideUserRetroFitRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, stringProvider);
  }

  public static UserRetroFitRestApi provideUserRetroFitRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // A null API object from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRetroFitRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }

  @Override
  public UserRetroFitRestApi get() {
    return provideUserRetroFitRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (Interceptor) thirdInterceptorProvider.get(), (Interceptor) fourthInterceptorProvider.get(), (String) stringProvider.get());
  }
}
