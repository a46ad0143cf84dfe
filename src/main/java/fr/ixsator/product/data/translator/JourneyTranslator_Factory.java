/*
 * Supplies a new JourneyTranslator on each get(), built from a trip-point translator, a
 * passing-time translator, an amenities translator and an Android Context, each taken from its own
 * wrapped provider.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import javax.inject.Provider;

/**
 * The Context provider matters beyond wiring, because JourneyTranslator reads its train-number
 * flag from the Context's resources when it is built.
 */
public final class JourneyTranslator_Factory implements Provider<JourneyTranslator> {
  public final Provider<TripPointTranslator> providerTripPointProvider;

  public final Provider<NextPassingTimeTranslator> providerNextPassingTimeProvider;

  public final Provider<AmenitiesTranslator> providerAmenitiesProvider;

  public final Provider<Context> providerContextProvider;

  public JourneyTranslator_Factory(Provider<TripPointTranslator> providerTripPointProvider,
      Provider<NextPassingTimeTranslator> providerNextPassingTimeProvider,
      Provider<AmenitiesTranslator> providerAmenitiesProvider,
      Provider<Context> providerContextProvider) {
    this.providerTripPointProvider = providerTripPointProvider;
    this.providerNextPassingTimeProvider = providerNextPassingTimeProvider;
    this.providerAmenitiesProvider = providerAmenitiesProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public JourneyTranslator get() {
    // All four providers are asked on every call, in constructor order, so each translator reads
    // the resource flag again from the Context it receives.
    return newInstance(providerTripPointProvider.get(), providerNextPassingTimeProvider.get(), providerAmenitiesProvider.get(), providerContextProvider.get());
  }

  public static JourneyTranslator_Factory create(
      Provider<TripPointTranslator> providerTripPointProvider,
      Provider<NextPassingTimeTranslator> providerNextPassingTimeProvider,
      Provider<AmenitiesTranslator> providerAmenitiesProvider,
      Provider<Context> providerContextProvider) {
    // Wraps the four providers in a new factory each time; no instance is shared.
    return new JourneyTranslator_Factory(providerTripPointProvider, providerNextPassingTimeProvider, providerAmenitiesProvider, providerContextProvider);
  }

  public static JourneyTranslator newInstance(TripPointTranslator providerTripPoint,
      NextPassingTimeTranslator providerNextPassingTime, AmenitiesTranslator providerAmenities,
      Context providerContext) {
    // Direct construction for callers that already hold all four dependencies; the argument order
    // must match JourneyTranslator's constructor.
    return new JourneyTranslator(providerTripPoint, providerNextPassingTime, providerAmenities, providerContext);
  }
}
