/*
 * Injection provider that builds a BasketTranslator from a DateTimeManager and an Android Context.
 * create makes a new factory per call, and each get yields a new translator.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class BasketTranslator_Factory implements Provider {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<Context> contextProvider;

  public BasketTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<Context> contextProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasketTranslator get() {
    // Both providers are asked on every call, date-time manager first, then Context, matching the
    // order newInstance passes them to the translator's constructor.
    return newInstance(dateTimeManagerProvider.get(), contextProvider.get());
  }

  public static BasketTranslator_Factory create(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<Context> contextProvider) {
    return new BasketTranslator_Factory(dateTimeManagerProvider, contextProvider);
  }

  public static BasketTranslator newInstance(DateTimeManager dateTimeManager, Context context) {
    return new BasketTranslator(dateTimeManager, context);
  }
}
