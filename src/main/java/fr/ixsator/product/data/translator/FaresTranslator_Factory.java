/*
 * Injection provider for FaresTranslator: create always returns one shared factory from
 * InstanceHolder, and get builds a new translator on every call.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class FaresTranslator_Factory implements Provider {
  @Override
  public FaresTranslator get() {
    return newInstance();
  }

  public static FaresTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaresTranslator newInstance() {
    return new FaresTranslator();
  }

  public static final class InstanceHolder {
    public static final FaresTranslator_Factory INSTANCE = new FaresTranslator_Factory();

    private InstanceHolder() {}
  }
}
