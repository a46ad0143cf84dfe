/*
 * Provider that builds a new HeaderTranslator with its no-argument constructor on every get().
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class HeaderTranslator_Factory implements Provider<HeaderTranslator> {
  @Override
  public HeaderTranslator get() {
    return newInstance();
  }

  public static HeaderTranslator_Factory create() {
    // create() returns one shared factory, held in a nested class that the JVM initialises on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static HeaderTranslator newInstance() {
    return new HeaderTranslator();
  }

  public static final class InstanceHolder {
    public static final HeaderTranslator_Factory INSTANCE = new HeaderTranslator_Factory();

    private InstanceHolder() {}
  }
}
