/*
 * Supplies AccountMobilityDetailsTranslator instances from a single DateTimeManager provider.
 * create wraps the provider, and each get() fetches the dependency afresh and routes it through
 * newInstance, which can also be called directly with a ready DateTimeManager.
 */
package fr.ixsator.product.data.translator.cm;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link AccountMobilityDetailsTranslator}.
 *
 * <p>Provides injected creation of {@code AccountMobilityDetailsTranslator} with its required {@link fr.ixsator.product.domain.infrastructure.date.DateTimeManager} dependency.
 */
public final class AccountMobilityDetailsTranslator_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public AccountMobilityDetailsTranslator_Factory(Provider dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public AccountMobilityDetailsTranslator get() {
    // A new translator is built on every call; a provider value of another type raises
    // ClassCastException here.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get());
  }

  public static AccountMobilityDetailsTranslator_Factory create(Provider dateTimeManagerProvider) {
    return new AccountMobilityDetailsTranslator_Factory(dateTimeManagerProvider);
  }

  public static AccountMobilityDetailsTranslator newInstance(DateTimeManager dateTimeManager) {
    return new AccountMobilityDetailsTranslator(dateTimeManager);
  }
}
