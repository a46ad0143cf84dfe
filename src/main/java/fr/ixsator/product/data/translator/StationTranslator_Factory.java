package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link StationTranslator}.
 *
 * <p>This factory provides a way to instantiate {@code StationTranslator} with its required dependencies supplied by Dagger.
 */
public final class StationTranslator_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public StationTranslator_Factory(Provider dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public StationTranslator get() {
    // A new StationTranslator is built on every get(). The manager is requested from its provider
    // each time, and the cast fails if the provider yields another type.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get());
  }

  public static StationTranslator_Factory create(Provider dateTimeManagerProvider) {
    return new StationTranslator_Factory(dateTimeManagerProvider);
  }

  public static StationTranslator newInstance(DateTimeManager dateTimeManager) {
    return new StationTranslator(dateTimeManager);
  }
}
