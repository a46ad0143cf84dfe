/*
 * Builds a WebTrafficRestApi from four okhttp Interceptor values and a base URL String, by passing
 * them to ApplicationModule.provideWebTrafficRestApi. The class is named for traffic events, while
 * the type and method names say WebTraffic; both refer to this one binding. It has the same shape
 * as the TER REST API factory, and all five inputs are resolved on each get() with no caching.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.WebTrafficRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideTrafficEventRestApiFactory implements Provider<WebTrafficRestApi> {
  public final ApplicationModule module;

  /**
   * The four interceptor providers share one type, so only their position in create ties each to
   * its module parameter; a swap would compile silently.
   */
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  public final Provider<Interceptor> fourthInterceptorProvider;

  public final Provider<String> baseUrlProvider;

  public ApplicationModule_ProvideTrafficEventRestApiFactory(ApplicationModule module,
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
  public WebTrafficRestApi get() {
    // Providers are queried first to fourth interceptor, then base URL, and passed in that order;
    // any meaning of the interceptor order is set by the module method.
    return provideWebTrafficRestApi(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), baseUrlProvider.get());
  }

  public static ApplicationModule_ProvideTrafficEventRestApiFactory create(
      ApplicationModule module, Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider, Provider<String> baseUrlProvider) {
    return new ApplicationModule_ProvideTrafficEventRestApiFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, baseUrlProvider);
  }

  public static WebTrafficRestApi provideWebTrafficRestApi(ApplicationModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, String baseUrl) {
    // A null API object from the module is turned into a NullPointerException by Dagger's
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideWebTrafficRestApi(firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, baseUrl));
  }
}
