/*
 * Supplies a new InvoiceTranslator on each get(), wired with a DateTimeManager taken from the
 * wrapped provider.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class InvoiceTranslator_Factory implements Provider<InvoiceTranslator> {
  public final Provider<DateTimeManager> providerProvider;

  public InvoiceTranslator_Factory(Provider<DateTimeManager> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public InvoiceTranslator get() {
    // The DateTimeManager provider is asked on every call, and the result is passed straight to
    // newInstance.
    return newInstance(providerProvider.get());
  }

  public static InvoiceTranslator_Factory create(Provider<DateTimeManager> providerProvider) {
    return new InvoiceTranslator_Factory(providerProvider);
  }

  public static InvoiceTranslator newInstance(DateTimeManager provider) {
    return new InvoiceTranslator(provider);
  }
}
