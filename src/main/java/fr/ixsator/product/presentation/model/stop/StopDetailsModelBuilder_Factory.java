/*
 * Creates StopDetailsModelBuilder objects for javax.inject. Four providers are kept, for a
 * TripPointEntityMapper, a MapMarkerMapper, a NextPassingTimeMapper and a DateTimeManager; get()
 * resolves all four and hands them to newInstance, which forwards them unchanged to the builder's
 * constructor. Unlike the station factory, no Android Context is needed here.
 */
package fr.ixsator.product.presentation.model.stop;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class StopDetailsModelBuilder_Factory implements Provider<StopDetailsModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public StopDetailsModelBuilder_Factory(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public StopDetailsModelBuilder get() {
    // Resolves the providers left to right on each call and returns a distinct builder every time.
    return newInstance(tripPointEntityMapperProvider.get(), mapMarkerMapperProvider.get(), nextPassingTimeMapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static StopDetailsModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new StopDetailsModelBuilder_Factory(tripPointEntityMapperProvider, mapMarkerMapperProvider, nextPassingTimeMapperProvider, dateTimeManagerProvider);
  }

  /**
   * Static path used by get(); it can also be called directly with dependencies already in hand.
   */
  public static StopDetailsModelBuilder newInstance(TripPointEntityMapper tripPointEntityMapper,
      MapMarkerMapper mapMarkerMapper, NextPassingTimeMapper nextPassingTimeMapper,
      DateTimeManager dateTimeManager) {
    return new StopDetailsModelBuilder(tripPointEntityMapper, mapMarkerMapper, nextPassingTimeMapper, dateTimeManager);
  }
}
