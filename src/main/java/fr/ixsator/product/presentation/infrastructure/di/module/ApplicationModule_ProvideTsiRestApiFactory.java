/*
 * Builds the TsiRestApi from four OkHttp interceptors and a URL string by calling the module's
 * provideTsiRestApi. The five providers are held in fields. get() resolves each of them and passes
 * them in a fixed order to the static proxy, which rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.TsiRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideTsiRestApiFactory implements Provider {
  public final ApplicationModule module;

  /**
   * All four interceptor providers share one type, so only position tells them apart.
   * interceptorProvider feeds the first module argument and interceptor3Provider the fourth.
   */
  public final Provider interceptorProvider;

  public final Provider interceptor1Provider;

  public final Provider interceptor2Provider;

  public final Provider interceptor3Provider;

  /**
   * Supplies the String passed last as the URL, and nothing here validates it.
   */
  public final Provider urlProvider;

  public ApplicationModule_ProvideTsiRestApiFactory(ApplicationModule module,
      Provider interceptorProvider, Provider interceptor1Provider,
      Provider interceptor2Provider, Provider interceptor3Provider,
      Provider urlProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.interceptor1Provider = interceptor1Provider;
    this.interceptor2Provider = interceptor2Provider;
    this.interceptor3Provider = interceptor3Provider;
    this.urlProvider = urlProvider;
  }

  public static ApplicationModule_ProvideTsiRestApiFactory create(ApplicationModule module,
      Provider interceptorProvider, Provider interceptor1Provider,
      Provider interceptor2Provider, Provider interceptor3Provider,
      Provider urlProvider) {
    return new ApplicationModule_ProvideTsiRestApiFactory(module, interceptorProvider, interceptor1Provider, interceptor2Provider, interceptor3Provider, urlProvider);
  }

  public static TsiRestApi proxyProvideTsiRestApi(ApplicationModule instance, Interceptor interceptor,
      Interceptor interceptor1, Interceptor interceptor2, Interceptor interceptor3, String url) {
    return (TsiRestApi) Preconditions.checkNotNullFromProvides(
        instance.provideTsiRestApi(interceptor, interceptor1, interceptor2, interceptor3, url));
  }

  @Override
  public TsiRestApi get() {
    // Interceptors are resolved and passed in field order. Swapping two providers at construction
    // changes which interceptor the module gets in each position, with no compile or runtime
    // error.
    return proxyProvideTsiRestApi(module, (Interceptor) interceptorProvider.get(), (Interceptor) interceptor1Provider.get(), (Interceptor) interceptor2Provider.get(), (Interceptor) interceptor3Provider.get(), (String) urlProvider.get());
  }
}
