/*
 * Supplies HomeMapFragmentModelBuilder instances through a javax.inject Provider. The constructor
 * only stores the seven dependency providers. Each get() resolves all of them at call time and
 * forwards the values by position to newInstance, which calls the builder constructor. Nothing is
 * cached, so every call creates a new builder from whatever the providers hand out at that moment.
 * The static create and newInstance give the same result without holding an instance of this
 * class.
 */
package fr.ixsator.product.presentation.model.map;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.model.home.HomeConfigProvider;
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class HomeMapFragmentModelBuilder_Factory implements Provider<HomeMapFragmentModelBuilder> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of HomeConfigProvider rather than a configuration object;
   * HomeConfigProvider_Factory in this program is one such Provider, creating a new
   * HomeConfigProvider from a Context on each get().
   */
  private final Provider<HomeConfigProvider> homeConfigProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<MapFilterController> mapFilterControllerProvider;

  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<DisruptionEntityMapper> disruptionEntityMapperProvider;

  /**
   * No provider is read here; each is dereferenced only in get(), so the dependencies are resolved
   * per call rather than at construction.
   */
  public HomeMapFragmentModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<HomeConfigProvider> homeConfigProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<MapFilterController> mapFilterControllerProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DisruptionEntityMapper> disruptionEntityMapperProvider) {
    this.contextProvider = contextProvider;
    this.homeConfigProvider = homeConfigProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.mapFilterControllerProvider = mapFilterControllerProvider;
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.disruptionEntityMapperProvider = disruptionEntityMapperProvider;
  }

  @Override
  public HomeMapFragmentModelBuilder get() {
    // Argument order follows newInstance's parameter list; the providers are called left to right,
    // once each per get().
    return newInstance(contextProvider.get(), homeConfigProvider.get(), mapMarkerMapperProvider.get(), mapFilterControllerProvider.get(), tripPointEntityMapperProvider.get(), dateTimeManagerProvider.get(), disruptionEntityMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; it adds no behaviour
   * beyond creating the factory.
   */
  public static HomeMapFragmentModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<HomeConfigProvider> homeConfigProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<MapFilterController> mapFilterControllerProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DisruptionEntityMapper> disruptionEntityMapperProvider) {
    return new HomeMapFragmentModelBuilder_Factory(contextProvider, homeConfigProvider, mapMarkerMapperProvider, mapFilterControllerProvider, tripPointEntityMapperProvider, dateTimeManagerProvider, disruptionEntityMapperProvider);
  }

  /**
   * Usable without providers when the seven dependencies are already at hand; it passes them
   * unchanged to the builder constructor.
   */
  public static HomeMapFragmentModelBuilder newInstance(Context context,
      HomeConfigProvider homeConfigProvider, MapMarkerMapper mapMarkerMapper,
      MapFilterController mapFilterController, TripPointEntityMapper tripPointEntityMapper,
      DateTimeManager dateTimeManager, DisruptionEntityMapper disruptionEntityMapper) {
    return new HomeMapFragmentModelBuilder(context, homeConfigProvider, mapMarkerMapper, mapFilterController, tripPointEntityMapper, dateTimeManager, disruptionEntityMapper);
  }
}
