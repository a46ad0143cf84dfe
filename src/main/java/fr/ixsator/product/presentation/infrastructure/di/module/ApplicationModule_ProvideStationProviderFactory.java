/*
 * Builds the StationProvider binding from an HttpRequestMaker and a StationTranslator, each taken
 * from its own provider, through ApplicationModule.provideStationProvider. get resolves both
 * inputs on demand, request maker first, and the static provideStationProvider can be called
 * directly with existing instances.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.StationTranslator;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStationProviderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider httpRequestMakerProvider;

  public final Provider stationTranslatorProvider;

  public ApplicationModule_ProvideStationProviderFactory(ApplicationModule module,
      Provider httpRequestMakerProvider, Provider stationTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.stationTranslatorProvider = stationTranslatorProvider;
  }

  @Override
  public StationProvider get() {
    // Both providers are queried again on every call, and their raw values are cast to
    // HttpRequestMaker and StationTranslator in that order.
    return provideStationProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (StationTranslator) stationTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideStationProviderFactory create(ApplicationModule module,
      Provider httpRequestMakerProvider, Provider stationTranslatorProvider) {
    return new ApplicationModule_ProvideStationProviderFactory(module, httpRequestMakerProvider, stationTranslatorProvider);
  }

  public static StationProvider provideStationProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, StationTranslator stationTranslator) {
    // Throws NullPointerException if the module returns null, so a StationProvider from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStationProvider(httpRequestMaker, stationTranslator));
  }
}
