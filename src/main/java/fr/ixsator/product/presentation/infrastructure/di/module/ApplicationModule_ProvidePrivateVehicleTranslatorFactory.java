/*
 * Supplies a PrivateVehicleTranslator with no dependencies. On every request, get() calls the
 * module's providePrivateVehicleTranslator through the static proxy method, so whether instances
 * are shared is up to the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.PrivateVehicleTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrivateVehicleTranslatorFactory implements Provider<PrivateVehicleTranslator> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePrivateVehicleTranslatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PrivateVehicleTranslator get() {
    return proxyProvidePrivateVehicleTranslator(module);
  }

  public static ApplicationModule_ProvidePrivateVehicleTranslatorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePrivateVehicleTranslatorFactory(module);
  }

  public static PrivateVehicleTranslator proxyProvidePrivateVehicleTranslator(
      ApplicationModule instance) {
    // A null translator triggers NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateVehicleTranslator());
  }
}
