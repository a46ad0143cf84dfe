/*
 * Supplies TerTranslator instances. On each get(), the stored DateTimeManager provider is queried,
 * its value is cast, and newInstance passes it to the constructor, so every call returns a new
 * translator.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link TerTranslator}.
 *
 * <p>This factory provides a {@link TerTranslator} instance by injecting its required dependencies.
 */
public final class TerTranslator_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public TerTranslator_Factory(Provider dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TerTranslator get() {
    // The cast is the only type check on the raw provider's value.
    return newInstance((DateTimeManager) dateTimeManagerProvider.get());
  }

  public static TerTranslator_Factory create(Provider dateTimeManagerProvider) {
    return new TerTranslator_Factory(dateTimeManagerProvider);
  }

  public static TerTranslator newInstance(DateTimeManager dateTimeManager) {
    return new TerTranslator(dateTimeManager);
  }
}
