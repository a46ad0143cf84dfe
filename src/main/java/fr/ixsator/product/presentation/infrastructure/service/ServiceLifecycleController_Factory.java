/*
 * Provides ServiceLifecycleController instances, but get makes a new one on every call, so any
 * singleton reuse has to come from scoping outside this provider. The factory itself is one shared
 * instance, created lazily when InstanceHolder is first loaded.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import javax.inject.Provider;

public final class ServiceLifecycleController_Factory implements Provider<ServiceLifecycleController> {
  @Override
  public ServiceLifecycleController get() {
    return newInstance();
  }

  public static ServiceLifecycleController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ServiceLifecycleController newInstance() {
    return new ServiceLifecycleController();
  }

  public static final class InstanceHolder {
    public static final ServiceLifecycleController_Factory INSTANCE = new ServiceLifecycleController_Factory();

    public static ServiceLifecycleController_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
