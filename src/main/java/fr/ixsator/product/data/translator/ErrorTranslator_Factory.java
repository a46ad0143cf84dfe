/*
 * Injection provider for ErrorTranslator: create always returns one shared factory from
 * InstanceHolder, and get builds a new translator each time.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class ErrorTranslator_Factory implements Provider {
  @Override
  public ErrorTranslator get() {
    return newInstance();
  }

  public static ErrorTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorTranslator newInstance() {
    return new ErrorTranslator();
  }

  public static final class InstanceHolder {
    public static final ErrorTranslator_Factory INSTANCE = new ErrorTranslator_Factory();

    private InstanceHolder() {}
  }
}
