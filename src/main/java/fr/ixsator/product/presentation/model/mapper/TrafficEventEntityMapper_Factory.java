/*
 * Supplies TrafficEventEntityMapper instances as a javax.inject Provider: the factory keeps a
 * Provider of DateTimeManager, and each get call resolves it and passes the result to newInstance,
 * so every call builds a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrafficEventEntityMapper_Factory implements Provider<TrafficEventEntityMapper> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public TrafficEventEntityMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TrafficEventEntityMapper get() {
    // The DateTimeManager is fetched here rather than at construction, so the wrapped provider
    // decides whether that dependency is shared between mappers.
    return newInstance(dateTimeManagerProvider.get());
  }

  public static TrafficEventEntityMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new TrafficEventEntityMapper_Factory(dateTimeManagerProvider);
  }

  public static TrafficEventEntityMapper newInstance(DateTimeManager dateTimeManager) {
    return new TrafficEventEntityMapper(dateTimeManager);
  }
}
