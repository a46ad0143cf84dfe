/*
 * Turns six resolved dependencies, including an Android Context and the app configuration, into a
 * TripPointsProvider built by the module. Construction only stores the module and the providers.
 * get() resolves them and calls the static proxy, which callers already holding the objects can
 * also use directly. The proxy throws if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;

import javax.inject.Provider;

/**
 * Resolves six dependency providers on every get() before provideTripPointsProvider runs. The
 * result is typed TripPointsProvider, although the module method is named for a service.
 */
public final class ApplicationModule_ProvideTripPointsServiceFactory implements Provider {
  public final ApplicationModule module;

  public final Provider httpRequestMakerProvider;

  public final Provider tripPointTranslatorProvider;

  public final Provider cancellableRequestControllerProvider;

  public final Provider searchWebTripPointProviderProvider;

  /**
   * Resolved on every get() like the others, so the Context passed to the module is whatever this
   * provider returns at that moment.
   */
  public final Provider contextProvider;

  public final Provider appConfigurationProvider;

  /**
   * Six raw Provider parameters are accepted without checks. Their order must match the field
   * assignments below, because nothing checks their types until get() casts the results.
   */
  public ApplicationModule_ProvideTripPointsServiceFactory(ApplicationModule module,
      Provider httpRequestMakerProvider,
      Provider tripPointTranslatorProvider,
      Provider cancellableRequestControllerProvider,
      Provider searchWebTripPointProviderProvider,
      Provider contextProvider,
      Provider appConfigurationProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.cancellableRequestControllerProvider = cancellableRequestControllerProvider;
    this.searchWebTripPointProviderProvider = searchWebTripPointProviderProvider;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no validation.
   */
  public static ApplicationModule_ProvideTripPointsServiceFactory create(ApplicationModule module,
      Provider httpRequestMakerProvider,
      Provider tripPointTranslatorProvider,
      Provider cancellableRequestControllerProvider,
      Provider searchWebTripPointProviderProvider,
      Provider contextProvider,
      Provider appConfigurationProvider) {
    return new ApplicationModule_ProvideTripPointsServiceFactory(module, httpRequestMakerProvider, tripPointTranslatorProvider, cancellableRequestControllerProvider, searchWebTripPointProviderProvider, contextProvider, appConfigurationProvider);
  }

  public static TripPointsProvider proxyProvideTripPointsService(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator,
      CancellableRequestController cancellableRequestController,
      SearchWebTripPointProvider searchWebTripPointProvider, Context context, AppConfiguration appConfiguration) {
    // Argument order matches the module method's parameters. A null result becomes a
    // NullPointerException from checkNotNullFromProvides.
    return (TripPointsProvider) Preconditions.checkNotNullFromProvides(instance.provideTripPointsProvider(httpRequestMaker,
        tripPointTranslator, cancellableRequestController, searchWebTripPointProvider, context, appConfiguration));
  }

  @Override
  public TripPointsProvider get() {
    // Providers are queried in declaration order, httpRequestMaker first and appConfiguration
    // last. A failure in an earlier provider stops the later ones from being asked.
    return proxyProvideTripPointsService(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (TripPointTranslator) tripPointTranslatorProvider.get(), (CancellableRequestController) cancellableRequestControllerProvider.get(), (SearchWebTripPointProvider) searchWebTripPointProviderProvider.get(), (Context) contextProvider.get(), (AppConfiguration) appConfigurationProvider.get());
  }
}
