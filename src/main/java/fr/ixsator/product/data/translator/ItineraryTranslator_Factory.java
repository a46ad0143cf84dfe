/*
 * Supplies a new ItineraryTranslator on each get(), passing it the trip-point, geometry and colour
 * translators obtained from three wrapped providers.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class ItineraryTranslator_Factory implements Provider<ItineraryTranslator> {
  public final Provider<TripPointTranslator> providerTripPointProvider;

  public final Provider<GeometryTranslator> providerGeometryProvider;

  public final Provider<ColorTranslator> providerColorProvider;

  /**
   * The three providers are only stored here and are not asked for values until get() is called.
   */
  public ItineraryTranslator_Factory(Provider<TripPointTranslator> providerTripPointProvider,
      Provider<GeometryTranslator> providerGeometryProvider,
      Provider<ColorTranslator> providerColorProvider) {
    this.providerTripPointProvider = providerTripPointProvider;
    this.providerGeometryProvider = providerGeometryProvider;
    this.providerColorProvider = providerColorProvider;
  }

  @Override
  public ItineraryTranslator get() {
    // Each provider is asked once per call, in the order of the constructor arguments, so every
    // translator returned receives fresh dependencies from its providers.
    return newInstance(providerTripPointProvider.get(), providerGeometryProvider.get(), providerColorProvider.get());
  }

  public static ItineraryTranslator_Factory create(
      Provider<TripPointTranslator> providerTripPointProvider,
      Provider<GeometryTranslator> providerGeometryProvider,
      Provider<ColorTranslator> providerColorProvider) {
    // Static entry point that wraps the three providers in a new factory; it keeps no shared
    // instance.
    return new ItineraryTranslator_Factory(providerTripPointProvider, providerGeometryProvider, providerColorProvider);
  }

  public static ItineraryTranslator newInstance(TripPointTranslator providerTripPoint,
      GeometryTranslator providerGeometry, ColorTranslator providerColor) {
    // Builds directly from dependencies the caller already holds; the argument order must match
    // ItineraryTranslator's constructor.
    return new ItineraryTranslator(providerTripPoint, providerGeometry, providerColor);
  }
}
