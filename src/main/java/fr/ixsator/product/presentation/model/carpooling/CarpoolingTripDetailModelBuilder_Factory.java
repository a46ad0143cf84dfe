/*
 * Supplies CarpoolingTripDetailModelBuilder instances through the javax.inject Provider interface.
 * The factory keeps a MapMarkerMapper provider and a CarpoolingEntityMapper provider. get()
 * resolves both, the map marker mapper first, and passes them to newInstance, which calls the
 * builder constructor, so every get() returns a new builder. create is a static shortcut for the
 * constructor.
 */
package fr.ixsator.product.presentation.model.carpooling;

import fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;

import javax.inject.Provider;

public final class CarpoolingTripDetailModelBuilder_Factory implements Provider<CarpoolingTripDetailModelBuilder> {
  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<CarpoolingEntityMapper> carpoolingMapperProvider;

  public CarpoolingTripDetailModelBuilder_Factory(Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<CarpoolingEntityMapper> carpoolingMapperProvider) {
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.carpoolingMapperProvider = carpoolingMapperProvider;
  }

  @Override
  public CarpoolingTripDetailModelBuilder get() {
    return newInstance(mapMarkerMapperProvider.get(), carpoolingMapperProvider.get());
  }

  public static CarpoolingTripDetailModelBuilder_Factory create(
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<CarpoolingEntityMapper> carpoolingMapperProvider) {
    return new CarpoolingTripDetailModelBuilder_Factory(mapMarkerMapperProvider, carpoolingMapperProvider);
  }

  public static CarpoolingTripDetailModelBuilder newInstance(MapMarkerMapper mapMarkerMapper,
      CarpoolingEntityMapper carpoolingMapper) {
    // The parameter order, map marker mapper then carpooling mapper, must match the builder
    // constructor; the two types differ, so a swap fails to compile.
    return new CarpoolingTripDetailModelBuilder(mapMarkerMapper, carpoolingMapper);
  }
}
