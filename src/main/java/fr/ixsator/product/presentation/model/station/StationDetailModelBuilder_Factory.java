/*
 * Builds StationDetailModelBuilder objects for dependency injection. The factory stores four
 * providers, for an Android Context, a TripPointEntityMapper, a MapMarkerMapper and a
 * DateTimeManager; get() resolves each one and passes the results to newInstance, which calls the
 * builder's constructor with them in that same order. create and the public constructor do the
 * same thing, with create as the static entry point.
 */
package fr.ixsator.product.presentation.model.station;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class StationDetailModelBuilder_Factory implements Provider<StationDetailModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public StationDetailModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public StationDetailModelBuilder get() {
    // Providers are queried on every call, in argument order, and a new builder is returned each
    // time; a provider that throws stops construction before later providers are asked.
    return newInstance(contextProvider.get(), tripPointEntityMapperProvider.get(), mapMarkerMapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static StationDetailModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new StationDetailModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, dateTimeManagerProvider);
  }

  /**
   * Lets a builder be made from already-resolved dependencies, skipping the providers entirely.
   */
  public static StationDetailModelBuilder newInstance(Context context,
      TripPointEntityMapper tripPointEntityMapper, MapMarkerMapper mapMarkerMapper,
      DateTimeManager dateTimeManager) {
    return new StationDetailModelBuilder(context, tripPointEntityMapper, mapMarkerMapper, dateTimeManager);
  }
}
