/*
 * Supplies SeekBarListenerFactory objects to javax.inject consumers through one shared, stateless
 * provider, and every get call builds a fresh SeekBarListenerFactory.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import javax.inject.Provider;

public final class SeekBarListenerFactory_Factory implements Provider<SeekBarListenerFactory> {
  @Override
  public SeekBarListenerFactory get() {
    return newInstance();
  }

  public static SeekBarListenerFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static SeekBarListenerFactory newInstance() {
    return new SeekBarListenerFactory();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, so the shared provider only
   * comes into being on the first create call.
   */
  public static final class InstanceHolder {
    public static final SeekBarListenerFactory_Factory INSTANCE = new SeekBarListenerFactory_Factory();

    public static SeekBarListenerFactory_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
