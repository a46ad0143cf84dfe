/*
 * Supplies DisruptionTranslator instances through the javax.inject Provider interface by combining
 * a DateTimeManager and a ColorTranslator taken from two wrapped providers. create builds the
 * factory from both providers, get resolves them on each call, and newInstance builds a translator
 * from objects already in hand.
 */
package fr.ixsator.product.data.translator.media.disruption;

import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class DisruptionTranslator_Factory implements Provider<DisruptionTranslator> {
  public final Provider<DateTimeManager> dateTimeProvider;

  public final Provider<ColorTranslator> colorProvider;

  public DisruptionTranslator_Factory(Provider<DateTimeManager> dateTimeProvider,
      Provider<ColorTranslator> colorProvider) {
    this.dateTimeProvider = dateTimeProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public DisruptionTranslator get() {
    // Both providers are asked on every call, date-time first and then colour, and the results
    // reach the constructor in that same order.
    return newInstance(dateTimeProvider.get(), colorProvider.get());
  }

  public static DisruptionTranslator_Factory create(Provider<DateTimeManager> dateTimeProvider,
      Provider<ColorTranslator> colorProvider) {
    return new DisruptionTranslator_Factory(dateTimeProvider, colorProvider);
  }

  public static DisruptionTranslator newInstance(DateTimeManager dateTimeManager,
      ColorTranslator colorTranslator) {
    return new DisruptionTranslator(dateTimeManager, colorTranslator);
  }
}
