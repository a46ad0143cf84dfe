/*
 * Supplies a RealTimeProvider from an HTTP request maker and a trip point translator through the
 * module's provideRealTimeProvider. get() resolves the request maker before the translator, then
 * delegates to the static proxy method. No instance is stored, so repeated requests call the
 * module each time.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealTimeProviderFactory implements Provider<RealTimeProvider> {
  public final ApplicationModule module;

  /**
   * Kept as a provider, so the request maker is obtained only when a RealTimeProvider is actually
   * requested.
   */
  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<TripPointTranslator> tripPointTranslatorProvider;

  public ApplicationModule_ProvideRealTimeProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
  }

  @Override
  public RealTimeProvider get() {
    return proxyProvideRealTimeProvider(module, httpRequestMakerProvider.get(), tripPointTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideRealTimeProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider) {
    return new ApplicationModule_ProvideRealTimeProviderFactory(module, httpRequestMakerProvider, tripPointTranslatorProvider);
  }

  public static RealTimeProvider proxyProvideRealTimeProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException otherwise, so consumers never receive a null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealTimeProvider(httpRequestMaker, tripPointTranslator));
  }
}
