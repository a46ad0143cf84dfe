/*
 * Builds TaxiAroundMeModelBuilder objects for javax.inject. The factory holds providers for an
 * Android Context, a MapMarkerMapper, a DateTimeManager and a DistanceCalculator; get() resolves
 * each and passes them to newInstance, which invokes the builder's constructor in that order.
 * Nothing is cached, so each get() yields a new builder.
 */
package fr.ixsator.product.presentation.model.taxi;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;

import javax.inject.Provider;

public final class TaxiAroundMeModelBuilder_Factory implements Provider<TaxiAroundMeModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  /**
   * Keeps the providers unresolved; dependency lookups happen only inside get().
   */
  public TaxiAroundMeModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public TaxiAroundMeModelBuilder get() {
    // Provider calls run in argument order, so if one throws, later providers are not queried and
    // no builder is made.
    return newInstance(contextProvider.get(), mapMarkerMapperProvider.get(), dateTimeManagerProvider.get(), distanceCalculatorProvider.get());
  }

  public static TaxiAroundMeModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new TaxiAroundMeModelBuilder_Factory(contextProvider, mapMarkerMapperProvider, dateTimeManagerProvider, distanceCalculatorProvider);
  }

  /**
   * Static so the builder can also be constructed directly from resolved dependencies.
   */
  public static TaxiAroundMeModelBuilder newInstance(Context context,
      MapMarkerMapper mapMarkerMapper, DateTimeManager dateTimeManager,
      DistanceCalculator distanceCalculator) {
    return new TaxiAroundMeModelBuilder(context, mapMarkerMapper, dateTimeManager, distanceCalculator);
  }
}
