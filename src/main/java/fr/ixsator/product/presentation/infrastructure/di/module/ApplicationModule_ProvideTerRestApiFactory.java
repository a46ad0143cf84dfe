/*
 * Builds a TerRestApi from four okhttp Interceptor values and a base URL String, by handing them
 * to ApplicationModule.provideTerRestApi. The five inputs come from separate providers and are
 * resolved on each get(), with no caching in this class. All four interceptors share the same
 * type, so only the position of each provider tells them apart.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.TerRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideTerRestApiFactory implements Provider<TerRestApi> {
  public final ApplicationModule module;

  /**
   * All four interceptor fields share one type, so swapping two providers at create compiles
   * silently; position is the only thing that ties each to its module parameter.
   */
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  public final Provider<Interceptor> fourthInterceptorProvider;

  public final Provider<String> baseUrlProvider;

  public ApplicationModule_ProvideTerRestApiFactory(ApplicationModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TerRestApi get() {
    // Arguments are evaluated first to fourth interceptor, then base URL, and they reach the
    // module in that same order; what the order means is decided by the module method.
    return provideTerRestApi(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), baseUrlProvider.get());
  }

  public static ApplicationModule_ProvideTerRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider, Provider<String> baseUrlProvider) {
    return new ApplicationModule_ProvideTerRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, baseUrlProvider);
  }

  public static TerRestApi provideTerRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // A null TerRestApi from the module makes Dagger's checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTerRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }
}
