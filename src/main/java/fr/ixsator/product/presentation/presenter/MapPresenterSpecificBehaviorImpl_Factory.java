/*
 * Creates MapPresenterSpecificBehaviorImpl objects, which need no dependencies. The factory itself
 * is a single shared instance reached through create, while each get still builds a new
 * implementation object.
 */
package fr.ixsator.product.presentation.presenter;

import javax.inject.Provider;

public final class MapPresenterSpecificBehaviorImpl_Factory implements Provider<MapPresenterSpecificBehaviorImpl> {
  @Override
  public MapPresenterSpecificBehaviorImpl get() {
    return newInstance();
  }

  public static MapPresenterSpecificBehaviorImpl_Factory create() {
    // Returns the same factory on every call. The JVM initialises InstanceHolder on first access,
    // which creates that single instance lazily and without any locking here.
    return InstanceHolder.getInstance();
  }

  public static MapPresenterSpecificBehaviorImpl newInstance() {
    return new MapPresenterSpecificBehaviorImpl();
  }

  public static final class InstanceHolder {
    public static final MapPresenterSpecificBehaviorImpl_Factory instance = new MapPresenterSpecificBehaviorImpl_Factory();

    public static MapPresenterSpecificBehaviorImpl_Factory getInstance() {
      return instance;
    }

    /**
     * The private constructor prevents InstanceHolder from being instantiated, so it serves only
     * as a holder for the static instance.
     */
    private InstanceHolder() {}
  }
}
