/*
 * Provider for UpgradeProcessFactory. get builds a new factory on every call, while create returns
 * one shared provider instance kept in a nested holder.
 */
package fr.ixsator.product.data.database.upgrade;

import javax.inject.Provider;

public final class UpgradeProcessFactory_Factory implements Provider<UpgradeProcessFactory> {
  @Override
  public UpgradeProcessFactory get() {
    return newInstance();
  }

  public static UpgradeProcessFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeProcessFactory newInstance() {
    return new UpgradeProcessFactory();
  }

  /**
   * The holder class is initialised by the JVM on first access, so INSTANCE is created lazily and
   * thread-safely on the first create() call.
   */
  public static final class InstanceHolder {
    private static final UpgradeProcessFactory_Factory INSTANCE = new UpgradeProcessFactory_Factory();

    private InstanceHolder() {}
  }
}
