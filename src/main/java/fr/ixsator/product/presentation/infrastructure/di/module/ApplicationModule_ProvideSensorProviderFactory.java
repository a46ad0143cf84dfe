/*
 * Supplies the SensorProvider binding from ApplicationModule.provideSensorProvider. That method
 * takes no arguments, so the factory holds only the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.sensor.SensorProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSensorProviderFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSensorProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SensorProvider get() {
    // Calls the module on every get, so sharing a single SensorProvider has to come from the
    // module or from a scoped wrapper around this factory.
    return provideSensorProvider(module);
  }

  public static ApplicationModule_ProvideSensorProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSensorProviderFactory(module);
  }

  public static SensorProvider provideSensorProvider(ApplicationModule instance) {
    // A null SensorProvider from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSensorProvider());
  }
}
