/*
 * Builds LocationServicesController instances for dependency injection, either from two injected
 * providers or from ready values.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;

import javax.inject.Provider;

public final class LocationServicesController_Factory implements Provider<LocationServicesController> {
  public final Provider<LocationServicesFactory> factoryProvider;

  public final Provider<LocationProvider> locationProviderProvider;

  public LocationServicesController_Factory(Provider<LocationServicesFactory> factoryProvider,
      Provider<LocationProvider> locationProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static LocationServicesController_Factory create(Provider<LocationServicesFactory> factoryProvider,
                                                          Provider<LocationProvider> locationProviderProvider) {
    return new LocationServicesController_Factory(factoryProvider, locationProviderProvider);
  }

  /**
   * Skips the providers and calls the constructor directly; the constructor builds an API client
   * straight away.
   */
  public static LocationServicesController newInstance(LocationServicesFactory locationServicesFactory, LocationProvider locationProvider) {
    return new LocationServicesController(locationServicesFactory, locationProvider);
  }

  /**
   * Asks both providers for a value on every call and builds a new controller each time, so each
   * call also builds a new API client.
   */
  @Override
  public LocationServicesController get() {
    return new LocationServicesController(factoryProvider.get(), locationProviderProvider.get());
  }
}
