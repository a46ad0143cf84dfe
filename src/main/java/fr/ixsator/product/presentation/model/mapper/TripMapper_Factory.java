/*
 * Builds TripMapper instances from thirteen dependencies, each held as a javax.inject Provider.
 * The constructor and create only store the providers, and nothing is resolved until get. get
 * calls every provider in field order and hands the results to newInstance, which calls the
 * TripMapper constructor. Each get call therefore produces a new TripMapper, while whether the
 * dependencies themselves are fresh or shared is left to the supplied providers. newInstance can
 * also be called directly with ready objects, skipping the providers.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripMapper_Factory implements Provider<TripMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  // Holds a Provider whose get yields a UnitProvider; in newInstance the same name refers to that
  // UnitProvider itself.
  private final Provider<UnitProvider> unitProvider;

  // Same pattern as above: a Provider yielding a ColorProvider, not a ColorProvider itself.
  private final Provider<ColorProvider> colorProvider;

  private final Provider<TimeUnitConverter> timeUnitConverterProvider;

  private final Provider<CarpoolingEntityMapper> carpoolingEntityMapperProvider;

  private final Provider<TaxiEntityMapper> taxiEntityMapperProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  // Yields the UserFareProfilePreferences that reaches TripMapper under the parameter name
  // faresPreferences.
  private final Provider<UserFareProfilePreferences> faresPreferencesProvider;

  // Wraps a FareProfileTranslationProvider; in newInstance the same name denotes the unwrapped
  // value.
  private final Provider<FareProfileTranslationProvider> fareProfileTranslationProvider;

  public TripMapper_Factory(Provider<Context> contextProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<ColorProvider> colorProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<CarpoolingEntityMapper> carpoolingEntityMapperProvider,
      Provider<TaxiEntityMapper> taxiEntityMapperProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<UserFareProfilePreferences> faresPreferencesProvider,
      Provider<FareProfileTranslationProvider> fareProfileTranslationProvider) {
    // Only stores references and calls no provider here, so building the factory triggers no
    // dependency creation.
    this.contextProvider = contextProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.unitProvider = unitProvider;
    this.colorProvider = colorProvider;
    this.timeUnitConverterProvider = timeUnitConverterProvider;
    this.carpoolingEntityMapperProvider = carpoolingEntityMapperProvider;
    this.taxiEntityMapperProvider = taxiEntityMapperProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.faresPreferencesProvider = faresPreferencesProvider;
    this.fareProfileTranslationProvider = fareProfileTranslationProvider;
  }

  @Override
  public TripMapper get() {
    // Resolves all thirteen providers on every call, left to right from contextProvider to
    // fareProfileTranslationProvider; if any provider throws, the exception propagates and no
    // TripMapper is built. The argument order must match newInstance parameter by parameter.
    return newInstance(contextProvider.get(), lineModelMapperProvider.get(), mapMarkerMapperProvider.get(), tripPointEntityMapperProvider.get(), dateTimeManagerProvider.get(), unitProvider.get(), colorProvider.get(), timeUnitConverterProvider.get(), carpoolingEntityMapperProvider.get(), taxiEntityMapperProvider.get(), distanceCalculatorProvider.get(), faresPreferencesProvider.get(), fareProfileTranslationProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static TripMapper_Factory create(Provider<Context> contextProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<ColorProvider> colorProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<CarpoolingEntityMapper> carpoolingEntityMapperProvider,
      Provider<TaxiEntityMapper> taxiEntityMapperProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<UserFareProfilePreferences> faresPreferencesProvider,
      Provider<FareProfileTranslationProvider> fareProfileTranslationProvider) {
    return new TripMapper_Factory(contextProvider, lineModelMapperProvider, mapMarkerMapperProvider, tripPointEntityMapperProvider, dateTimeManagerProvider, unitProvider, colorProvider, timeUnitConverterProvider, carpoolingEntityMapperProvider, taxiEntityMapperProvider, distanceCalculatorProvider, faresPreferencesProvider, fareProfileTranslationProvider);
  }

  // Passes the thirteen objects straight to the TripMapper constructor in the same order; adding
  // or removing a dependency means changing the fields, constructor, create, get and this method
  // together.
  public static TripMapper newInstance(Context context, LineModelMapper lineModelMapper,
      MapMarkerMapper mapMarkerMapper, TripPointEntityMapper tripPointEntityMapper,
      DateTimeManager dateTimeManager, UnitProvider unitProvider, ColorProvider colorProvider,
      TimeUnitConverter timeUnitConverter, CarpoolingEntityMapper carpoolingEntityMapper,
      TaxiEntityMapper taxiEntityMapper, DistanceCalculator distanceCalculator,
      UserFareProfilePreferences faresPreferences,
      FareProfileTranslationProvider fareProfileTranslationProvider) {
    return new TripMapper(context, lineModelMapper, mapMarkerMapper, tripPointEntityMapper, dateTimeManager, unitProvider, colorProvider, timeUnitConverter, carpoolingEntityMapper, taxiEntityMapper, distanceCalculator, faresPreferences, fareProfileTranslationProvider);
  }
}
