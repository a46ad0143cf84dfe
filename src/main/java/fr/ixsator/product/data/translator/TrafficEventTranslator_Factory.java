package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link TrafficEventTranslator}.
 *
 * <p>This factory ensures that a {@link TrafficEventTranslator} instance is created with its required {@link DateTimeManager} dependency.
 */
public final class TrafficEventTranslator_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public TrafficEventTranslator_Factory(Provider dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TrafficEventTranslator get() {
    // Nothing is cached: every get() requests the manager again and returns a new
    // TrafficEventTranslator. A provider yielding another type fails this cast.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get());
  }

  public static TrafficEventTranslator_Factory create(Provider dateTimeManagerProvider) {
    return new TrafficEventTranslator_Factory(dateTimeManagerProvider);
  }

  /**
   * Used by get(), and also usable on its own with a ready manager.
   */
  public static TrafficEventTranslator newInstance(DateTimeManager dateTimeManager) {
    return new TrafficEventTranslator(dateTimeManager);
  }
}
