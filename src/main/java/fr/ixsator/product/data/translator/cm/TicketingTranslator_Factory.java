/*
 * Supplies TicketingTranslator instances that need a DateTimeManager and an Android Context. Both
 * providers are stored at construction and resolved on each get(); the cast values go through
 * newInstance to the constructor, giving a new translator per call.
 */
package fr.ixsator.product.data.translator.cm;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger factory for {@link TicketingTranslator}.
 *
 * <p>This factory instantiates a {@link TicketingTranslator} with its required dependencies injected by Dagger.
 */
public final class TicketingTranslator_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public final Provider contextProvider;

  public TicketingTranslator_Factory(Provider dateTimeManagerProvider,
      Provider contextProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketingTranslator get() {
    // The date manager is fetched before the Context, matching the order of the newInstance
    // parameters. Each cast is the only type check on a raw provider's value.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get(), (Context) contextProvider.get());
  }

  public static TicketingTranslator_Factory create(Provider dateTimeManagerProvider,
      Provider contextProvider) {
    return new TicketingTranslator_Factory(dateTimeManagerProvider, contextProvider);
  }

  public static TicketingTranslator newInstance(DateTimeManager dateTimeManager, Context context) {
    return new TicketingTranslator(dateTimeManager, context);
  }
}
