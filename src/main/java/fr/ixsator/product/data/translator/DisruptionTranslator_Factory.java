/*
 * Injection provider that builds a DisruptionTranslator from a DateTimeManager and an Android
 * Context; create makes a new factory per call instead of sharing one.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class DisruptionTranslator_Factory implements Provider {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<Context> contextProvider;

  public DisruptionTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<Context> contextProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisruptionTranslator get() {
    // Both collaborators are fetched from their providers on every call, date-time manager first,
    // then Context, and a new translator is built each time.
    return newInstance(dateTimeManagerProvider.get(), contextProvider.get());
  }

  public static DisruptionTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<Context> contextProvider) {
    return new DisruptionTranslator_Factory(dateTimeManagerProvider, contextProvider);
  }

  public static DisruptionTranslator newInstance(DateTimeManager dateTimeManager,
      Context context) {
    return new DisruptionTranslator(dateTimeManager, context);
  }
}
