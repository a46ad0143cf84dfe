package fr.ixsator.product.data.translator;

import javax.inject.Provider;

/**
 * Dagger factory for {@link TripTranslator}.
 *
 * <p>This factory provides a fully constructed {@link TripTranslator} instance by injecting its required dependencies, namely {@link TripPointTranslator} and {@link LineTranslator}.
 */
public final class TripTranslator_Factory implements Provider {
  public final Provider tripPointTranslatorProvider;

  public final Provider lineTranslatorProvider;

  /**
   * Providers are held without type parameters, so type checking happens only at the casts in
   * get().
   */
  public TripTranslator_Factory(Provider tripPointTranslatorProvider,
      Provider lineTranslatorProvider) {
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.lineTranslatorProvider = lineTranslatorProvider;
  }

  @Override
  public TripTranslator get() {
    // Both providers are queried on every call, so a new TripTranslator is produced each time.
    // Arguments follow the constructor order: point translator first, then line translator.
    return newInstance((TripPointTranslator) tripPointTranslatorProvider.get(), (LineTranslator) lineTranslatorProvider.get());
  }

  public static TripTranslator_Factory create(Provider tripPointTranslatorProvider,
      Provider lineTranslatorProvider) {
    return new TripTranslator_Factory(tripPointTranslatorProvider, lineTranslatorProvider);
  }

  public static TripTranslator newInstance(TripPointTranslator tripPointTranslator,
      LineTranslator lineTranslator) {
    return new TripTranslator(tripPointTranslator, lineTranslator);
  }
}
