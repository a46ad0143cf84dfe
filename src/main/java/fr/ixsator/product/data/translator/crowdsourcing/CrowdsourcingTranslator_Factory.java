/*
 * Supplies CrowdsourcingTranslator instances through the javax.inject Provider interface, building
 * each one from a DateTimeManager taken from the wrapped provider. create wraps a provider in a
 * factory, and newInstance builds a translator directly when a manager is already at hand.
 */
package fr.ixsator.product.data.translator.crowdsourcing;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class CrowdsourcingTranslator_Factory implements Provider<CrowdsourcingTranslator> {
  public final Provider<DateTimeManager> managerProvider;

  public CrowdsourcingTranslator_Factory(Provider<DateTimeManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CrowdsourcingTranslator get() {
    // The manager is fetched again on every call, so whether translators share one manager depends
    // on that provider.
    return newInstance(managerProvider.get());
  }

  public static CrowdsourcingTranslator_Factory create(Provider<DateTimeManager> managerProvider) {
    return new CrowdsourcingTranslator_Factory(managerProvider);
  }

  public static CrowdsourcingTranslator newInstance(DateTimeManager manager) {
    return new CrowdsourcingTranslator(manager);
  }
}
