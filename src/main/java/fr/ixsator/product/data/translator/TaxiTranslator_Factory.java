/*
 * Builds TaxiTranslator instances from five dependency providers. The constructor or create stores
 * the providers. Each get() asks every provider for its current value, casts it to the expected
 * type and passes the results to newInstance, which calls the TaxiTranslator constructor. Nothing
 * is cached here, so every get() yields a new translator; whether the dependencies are shared
 * depends on the providers supplied. newInstance can also build a translator directly from ready
 * dependencies, with no provider involved.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link TaxiTranslator}.
 *
 * <p>This factory provides a way to instantiate {@code TaxiTranslator} using Dagger dependency injection.
 */
public final class TaxiTranslator_Factory implements Provider {
  /**
   * Providers are held as raw types, so the type of what they return is only checked by the casts
   * in get().
   */
  public final Provider dateTimeManagerProvider;

  public final Provider timeUnitConverterProvider;

  public final Provider distanceCalculatorProvider;

  public final Provider commonLocationPreferenceProvider;

  public final Provider positionManagerProvider;

  public TaxiTranslator_Factory(Provider dateTimeManagerProvider,
      Provider timeUnitConverterProvider, Provider distanceCalculatorProvider,
      Provider commonLocationPreferenceProvider, Provider positionManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.timeUnitConverterProvider = timeUnitConverterProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.positionManagerProvider = positionManagerProvider;
  }

  @Override
  public TaxiTranslator get() {
    // Each provider is queried in the same order as the newInstance parameters. A provider that
    // yields an object of another type fails here with a ClassCastException, before any translator
    // is built.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get(), (TimeUnitConverter) timeUnitConverterProvider.get(), (DistanceCalculator) distanceCalculatorProvider.get(), (CommonLocationPreference) commonLocationPreferenceProvider.get(), (PositionManager) positionManagerProvider.get());
  }

  public static TaxiTranslator_Factory create(Provider dateTimeManagerProvider,
      Provider timeUnitConverterProvider, Provider distanceCalculatorProvider,
      Provider commonLocationPreferenceProvider, Provider positionManagerProvider) {
    return new TaxiTranslator_Factory(dateTimeManagerProvider, timeUnitConverterProvider, distanceCalculatorProvider, commonLocationPreferenceProvider, positionManagerProvider);
  }

  public static TaxiTranslator newInstance(DateTimeManager dateTimeManager,
      TimeUnitConverter timeUnitConverter, DistanceCalculator distanceCalculator,
      CommonLocationPreference commonLocationPreference, PositionManager positionManager) {
    return new TaxiTranslator(dateTimeManager, timeUnitConverter, distanceCalculator, commonLocationPreference, positionManager);
  }
}
