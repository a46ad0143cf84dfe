/*
 * Supplies StopInfoWindowModelBuilder instances through javax.inject, with a TripPointEntityMapper
 * as its only dependency: get() takes a mapper from the stored provider and newInstance passes it
 * to the builder's constructor.
 */
package fr.ixsator.product.presentation.model.stop;

import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class StopInfoWindowModelBuilder_Factory implements Provider<StopInfoWindowModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  public StopInfoWindowModelBuilder_Factory(Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
  }

  @Override
  public StopInfoWindowModelBuilder get() {
    // A new builder is built on every call, while the mapper instance is whatever the provider
    // yields.
    return newInstance(tripPointEntityMapperProvider.get());
  }

  public static StopInfoWindowModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    return new StopInfoWindowModelBuilder_Factory(tripPointEntityMapperProvider);
  }

  public static StopInfoWindowModelBuilder newInstance(
      TripPointEntityMapper tripPointEntityMapper) {
    return new StopInfoWindowModelBuilder(tripPointEntityMapper);
  }
}
