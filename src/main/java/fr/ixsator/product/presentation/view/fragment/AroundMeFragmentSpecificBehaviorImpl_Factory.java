/*
 * Supplies AroundMeFragmentSpecificBehaviorImpl objects through a Provider whose get builds a new
 * one on every call, so two get calls yield two distinct objects. create, by contrast, always
 * hands back the same shared factory.
 */
package fr.ixsator.product.presentation.view.fragment;

import javax.inject.Provider;

public final class AroundMeFragmentSpecificBehaviorImpl_Factory implements Provider<AroundMeFragmentSpecificBehaviorImpl> {
  @Override
  public AroundMeFragmentSpecificBehaviorImpl get() {
    return newInstance();
  }

  public static AroundMeFragmentSpecificBehaviorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AroundMeFragmentSpecificBehaviorImpl newInstance() {
    return new AroundMeFragmentSpecificBehaviorImpl();
  }

  /**
   * This holder class is initialised only when getInstance is first called, so INSTANCE is built
   * lazily and exactly once, under the JVM's class-initialisation guarantee.
   */
  public static final class InstanceHolder {
    public static final AroundMeFragmentSpecificBehaviorImpl_Factory INSTANCE = new AroundMeFragmentSpecificBehaviorImpl_Factory();

    public static AroundMeFragmentSpecificBehaviorImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
