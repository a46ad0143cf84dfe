/*
 * Supplies CardTranslator instances, which take no dependencies: get and newInstance build a fresh
 * translator on every call, while create always returns the single shared factory.
 */
package fr.ixsator.product.data.translator.ticketing;

import javax.inject.Provider;

public final class CardTranslator_Factory implements Provider<CardTranslator> {
  @Override
  public CardTranslator get() {
    return newInstance();
  }

  public static CardTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardTranslator newInstance() {
    return new CardTranslator();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE, and Java
   * class initialization makes that creation happen once even across threads.
   */
  public static final class InstanceHolder {
    public static final CardTranslator_Factory INSTANCE = new CardTranslator_Factory();

    private InstanceHolder() {}
  }
}
