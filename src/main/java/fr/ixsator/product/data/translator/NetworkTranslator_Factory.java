/*
 * Provider that builds a new NetworkTranslator with its no-argument constructor on every get().
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class NetworkTranslator_Factory implements Provider<NetworkTranslator> {
  @Override
  public NetworkTranslator get() {
    return newInstance();
  }

  public static NetworkTranslator_Factory create() {
    // create() returns one shared factory, held in a nested class that the JVM initialises on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkTranslator newInstance() {
    return new NetworkTranslator();
  }

  public static final class InstanceHolder {
    public static final NetworkTranslator_Factory INSTANCE = new NetworkTranslator_Factory();

    private InstanceHolder() {}
  }
}
