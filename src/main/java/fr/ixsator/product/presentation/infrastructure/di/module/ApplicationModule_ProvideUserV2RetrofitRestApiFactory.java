/*
 * Creates the UserV2RetrofitRestApi by handing four OkHttp Interceptors and a base URL from five
 * providers to ApplicationModule.provideUserV2RetrofitRestApi. Its shape matches the other
 * Retrofit API factories here, differing only in the module method it calls and the type it
 * returns. get resolves every input and calls the module each time, storing nothing between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserV2RetrofitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideUserV2RetrofitRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Feeds the module's first interceptor slot; which interceptor that is depends on the providers
   * passed at construction, since the names record only position.
   */
  public final Provider firstInterceptorProvider;

  public final Provider secondInterceptorProvider;

  public final Provider thirdInterceptorProvider;

  public final Provider fourthInterceptorProvider;

  public final Provider stringProvider;

  public ApplicationModule_ProvideUserV2RetrofitRestApiFactory(ApplicationModule module,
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

  public static ApplicationModule_ProvideUserV2RetrofitRestApiFactory create(
      ApplicationModule module, Provider firstInterceptorProvider,
      Provider secondInterceptorProvider, Provider thirdInterceptorProvider,
      Provider fourthInterceptorProvider, Provider stringProvider) {
    return new ApplicationModule_ProvideUserV2RetrofitRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, stringProvider);
  }

  public static UserV2RetrofitRestApi provideUserV2RetrofitRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // checkNotNullFromProvides converts a null API object into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserV2RetrofitRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }

  @Override
  public UserV2RetrofitRestApi get() {
    // Resolution order is the four interceptors and then the base URL, each cast from the raw
    // Provider result.
    return provideUserV2RetrofitRestApi(module, (Interceptor) firstInterceptorProvider.get(), (Interceptor) secondInterceptorProvider.get(), (Interceptor) thirdInterceptorProvider.get(), (Interceptor) fourthInterceptorProvider.get(), (String) stringProvider.get());
  }
}
