/*
 * Supplies InfoWindowModelBuilder instances through a javax.inject Provider that wraps a single
 * TripPointEntityMapper provider; get() and newInstance each produce a new builder rather than
 * reusing one.
 */
package fr.ixsator.product.presentation.model.map;

import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class InfoWindowModelBuilder_Factory implements Provider<InfoWindowModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  public InfoWindowModelBuilder_Factory(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
  }

  @Override
  public InfoWindowModelBuilder get() {
    // The mapper is requested from the provider on each call, so whether builders share one mapper
    // depends on that provider.
    return newInstance(tripPointEntityMapperProvider.get());
  }

  public static InfoWindowModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider) {
    return new InfoWindowModelBuilder_Factory(tripPointEntityMapperProvider);
  }

  public static InfoWindowModelBuilder newInstance(
      TripPointEntityMapper tripPointEntityMapper) {
    return new InfoWindowModelBuilder(tripPointEntityMapper);
  }
}
