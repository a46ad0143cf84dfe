/*
 * Supplies LocationManagerWrapper straight from ApplicationModule, with no inputs of its own.
 * Unlike the fused location client factory, no Context is passed in here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationManagerWrapperFactory implements Provider<LocationManagerWrapper> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideLocationManagerWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationManagerWrapper get() {
    return provideLocationManagerWrapper(module);
  }

  public static ApplicationModule_ProvideLocationManagerWrapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLocationManagerWrapperFactory(module);
  }

  public static LocationManagerWrapper provideLocationManagerWrapper(ApplicationModule instance) {
    // If the module returns null, a NullPointerException is thrown instead of a null wrapper being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManagerWrapper());
  }
}
