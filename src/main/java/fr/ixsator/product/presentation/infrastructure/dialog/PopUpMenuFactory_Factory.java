/*
 * Builds PopUpMenuFactory instances, which need no dependencies. create hands out one shared
 * factory held in InstanceHolder, made when that holder class is first loaded, while get and
 * newInstance make a new PopUpMenuFactory on each call.
 */
package fr.ixsator.product.presentation.infrastructure.dialog;

import javax.inject.Provider;

public final class PopUpMenuFactory_Factory implements Provider<PopUpMenuFactory> {
  @Override
  public PopUpMenuFactory get() {
    return newInstance();
  }

  public static PopUpMenuFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PopUpMenuFactory newInstance() {
    return new PopUpMenuFactory();
  }

  public static final class InstanceHolder {
    public static final PopUpMenuFactory_Factory INSTANCE = new PopUpMenuFactory_Factory();

    public static PopUpMenuFactory_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
