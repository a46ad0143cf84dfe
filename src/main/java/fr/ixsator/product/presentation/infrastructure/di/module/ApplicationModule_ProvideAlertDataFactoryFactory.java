/*
 * Supplies the AlertDataFactory held by an ApplicationModule through the javax.inject Provider
 * interface: get() forwards to the static provideAlertDataFactory, which calls the module and
 * throws NullPointerException on a null result. The module is the only state and is fixed at
 * construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlertDataFactoryFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAlertDataFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideAlertDataFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAlertDataFactoryFactory(module);
  }

  public static AlertDataFactory provideAlertDataFactory(ApplicationModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideAlertDataFactory());
  }

  @Override
  public AlertDataFactory get() {
    // Nothing is cached here, so every get() asks the module again.
    return provideAlertDataFactory(module);
  }
}
