/*
 * Supplies a new NextPassingTimeTranslator on each get(), wired with a DateTimeManager taken from
 * the wrapped provider.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class NextPassingTimeTranslator_Factory implements Provider<NextPassingTimeTranslator> {
  public final Provider<DateTimeManager> providerProvider;

  public NextPassingTimeTranslator_Factory(Provider<DateTimeManager> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NextPassingTimeTranslator get() {
    // The DateTimeManager provider is asked on every call, so each translator gets whatever that
    // provider returns at that moment.
    return newInstance(providerProvider.get());
  }

  public static NextPassingTimeTranslator_Factory create(Provider<DateTimeManager> providerProvider) {
    return new NextPassingTimeTranslator_Factory(providerProvider);
  }

  public static NextPassingTimeTranslator newInstance(DateTimeManager provider) {
    return new NextPassingTimeTranslator(provider);
  }
}
