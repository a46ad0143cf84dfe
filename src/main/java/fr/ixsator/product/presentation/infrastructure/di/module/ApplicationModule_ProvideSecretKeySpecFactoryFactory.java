/*
 * Builds a SpecFactoryStrategy, the input type of ApplicationModule_ProvideSecretKeySpecFactory,
 * from a DeviceIdProvider that it hands to ApplicationModule.provideSpecFactoryStrategy. The
 * DeviceIdProvider is resolved through deviceIdProvider only when get runs, and the static helper
 * rejects a null strategy.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeySpecFactoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider deviceIdProvider;

  public ApplicationModule_ProvideSecretKeySpecFactoryFactory(ApplicationModule module,
      Provider deviceIdProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SpecFactoryStrategy get() {
    // The raw provider value is cast to DeviceIdProvider; any other bound type fails here with
    // ClassCastException.
    return provideSecretKeySpecFactory(module, (DeviceIdProvider) deviceIdProvider.get());
  }

  public static ApplicationModule_ProvideSecretKeySpecFactoryFactory create(
      ApplicationModule module, Provider deviceIdProvider) {
    return new ApplicationModule_ProvideSecretKeySpecFactoryFactory(module, deviceIdProvider);
  }

  public static SpecFactoryStrategy provideSecretKeySpecFactory(ApplicationModule instance,
      DeviceIdProvider deviceIdProvider) {
    // Static entry point for callers that already hold a DeviceIdProvider; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecFactoryStrategy(deviceIdProvider));
  }
}
