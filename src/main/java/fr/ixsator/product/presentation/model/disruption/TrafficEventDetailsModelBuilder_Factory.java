/*
 * Supplies TrafficEventDetailsModelBuilder instances through the javax.inject Provider interface
 * from a single TripPointEntityMapper provider. get() resolves the mapper and passes it to
 * newInstance, which calls the builder constructor, so every call returns a new builder. create is
 * a static shortcut for the constructor.
 */
package fr.ixsator.product.presentation.model.disruption;

import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class TrafficEventDetailsModelBuilder_Factory implements Provider<TrafficEventDetailsModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  public TrafficEventDetailsModelBuilder_Factory(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
  }

  @Override
  public TrafficEventDetailsModelBuilder get() {
    // The mapper is fetched on every call rather than stored, so the provider decides whether
    // builders share one mapper.
    return newInstance(tripPointEntityMapperProvider.get());
  }

  public static TrafficEventDetailsModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    return new TrafficEventDetailsModelBuilder_Factory(tripPointEntityMapperProvider);
  }

  public static TrafficEventDetailsModelBuilder newInstance(
      TripPointEntityMapper tripPointEntityMapper) {
    return new TrafficEventDetailsModelBuilder(tripPointEntityMapper);
  }
}
