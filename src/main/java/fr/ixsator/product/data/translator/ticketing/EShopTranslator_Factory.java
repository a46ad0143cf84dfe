/*
 * Supplies EShopTranslator instances through the javax.inject Provider interface, each built from
 * a DateTimeManager fetched from the wrapped provider when get runs. create wraps that provider,
 * and newInstance skips it when a manager is already available.
 */
package fr.ixsator.product.data.translator.ticketing;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class EShopTranslator_Factory implements Provider<EShopTranslator> {
  public final Provider<DateTimeManager> dateTimeProvider;

  public EShopTranslator_Factory(Provider<DateTimeManager> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public EShopTranslator get() {
    // A new translator is made on each call, and the manager is fetched again each time.
    return newInstance(dateTimeProvider.get());
  }

  public static EShopTranslator_Factory create(Provider<DateTimeManager> dateTimeProvider) {
    return new EShopTranslator_Factory(dateTimeProvider);
  }

  public static EShopTranslator newInstance(DateTimeManager dateTimeManager) {
    return new EShopTranslator(dateTimeManager);
  }
}
