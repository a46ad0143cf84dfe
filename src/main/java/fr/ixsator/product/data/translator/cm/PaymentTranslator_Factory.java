package fr.ixsator.product.data.translator.cm;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link PaymentTranslator}.
 *
 * <p>Provides an instance of {@code PaymentTranslator} for dependency injection. Implements {@link Provider} to allow the translator to be created by Dagger.
 */
public final class PaymentTranslator_Factory implements Provider {
  @Override
  public PaymentTranslator get() {
    return newInstance();
  }

  public static PaymentTranslator_Factory create() {
    // Shared factory from InstanceHolder, created on first access and reused by all callers. Each
    // get() still constructs a new PaymentTranslator.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTranslator newInstance() {
    return new PaymentTranslator();
  }

  public static final class InstanceHolder {
    public static final PaymentTranslator_Factory INSTANCE = new PaymentTranslator_Factory();

    public static PaymentTranslator_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
