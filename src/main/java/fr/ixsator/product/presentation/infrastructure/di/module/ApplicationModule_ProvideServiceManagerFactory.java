/*
 * Supplies the ServiceManager binding from ApplicationModule.provideServiceManager, which needs no
 * inputs, so the factory holds only the module reference.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceManagerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideServiceManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ServiceManager get() {
    // Delegates on every call, with no caching in this class.
    return provideServiceManager(module);
  }

  public static ApplicationModule_ProvideServiceManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideServiceManagerFactory(module);
  }

  public static ServiceManager provideServiceManager(ApplicationModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager());
  }
}
