/*
 * Builds TripTrackingControllerImpl instances for dependency injection from seven providers, or
 * from ready values through newInstance. Providers are stored unresolved, and get resolves every
 * one of them afresh on each call, so each call returns a new controller built from whatever the
 * providers hand out at that moment. The argument order is the same in the constructor, create,
 * newInstance and the controller's own constructor.
 */
package fr.ixsator.product.presentation.controller;

import android.content.Context;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository;
import fr.ixsator.product.domain.repository.AsyncTripRepository;
import fr.ixsator.product.presentation.model.mapper.TripMapper;

import javax.inject.Provider;

public final class TripTrackingControllerImpl_Factory implements Provider<TripTrackingControllerImpl> {
  /**
   * Providers are held rather than values, so nothing is created until get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<TripMapper> tripMapperProvider;

  public final Provider<AsyncTripRepository> tripRepositoryProvider;

  public final Provider<AsyncTripDetailsRepository> tripDetailsRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<EventBus> eventBusProvider;

  public TripTrackingControllerImpl_Factory(Provider<Context> contextProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<TripMapper> tripMapperProvider,
      Provider<AsyncTripRepository> tripRepositoryProvider,
      Provider<AsyncTripDetailsRepository> tripDetailsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.tripMapperProvider = tripMapperProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.tripDetailsRepositoryProvider = tripDetailsRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static TripTrackingControllerImpl_Factory create(Provider<Context> contextProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<TripMapper> tripMapperProvider,
      Provider<AsyncTripRepository> tripRepositoryProvider,
      Provider<AsyncTripDetailsRepository> tripDetailsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<EventBus> eventBusProvider) {
    return new TripTrackingControllerImpl_Factory(contextProvider, useCaseFactoryProvider, tripMapperProvider, tripRepositoryProvider, tripDetailsRepositoryProvider, userPreferencesProvider, eventBusProvider);
  }

  /**
   * Calls the controller constructor directly with ready values and skips the providers; the
   * arguments have to follow the constructor's order exactly.
   */
  public static TripTrackingControllerImpl newInstance(Context context, UseCaseFactory useCaseFactory,
      TripMapper tripMapper, AsyncTripRepository tripRepository, AsyncTripDetailsRepository tripDetailsRepository,
      UserPreferences userPreferences, EventBus eventBus) {
    return new TripTrackingControllerImpl(context, useCaseFactory, tripMapper, tripRepository, tripDetailsRepository, userPreferences, eventBus);
  }

  /**
   * Passes through newInstance so that provider-based and direct construction share one call path.
   */
  @Override
  public TripTrackingControllerImpl get() {
    return newInstance(contextProvider.get(), useCaseFactoryProvider.get(), tripMapperProvider.get(), tripRepositoryProvider.get(), tripDetailsRepositoryProvider.get(), userPreferencesProvider.get(), eventBusProvider.get());
  }
}
