/*
 * Injection provider that builds a CarpoolingTranslator from a DateTimeManager; create returns a
 * new factory per call rather than a shared one.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class CarpoolingTranslator_Factory implements Provider {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public CarpoolingTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public CarpoolingTranslator get() {
    // A DateTimeManager is fetched from the provider on every get, and a fresh translator is built
    // around it each time.
    return newInstance(dateTimeManagerProvider.get());
  }

  public static CarpoolingTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new CarpoolingTranslator_Factory(dateTimeManagerProvider);
  }

  public static CarpoolingTranslator newInstance(DateTimeManager dateTimeManager) {
    return new CarpoolingTranslator(dateTimeManager);
  }
}
