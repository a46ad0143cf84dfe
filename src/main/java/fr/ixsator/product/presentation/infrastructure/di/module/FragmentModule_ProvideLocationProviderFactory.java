/*
 * Supplies a LocationProvider to the Dagger graph from FragmentModule. Each get call resolves a
 * LoggerWrapper from the held provider, and the static provideLocationProvider then passes it to
 * the module's factory method. Nothing is cached, so each call yields whatever the module builds
 * at that moment.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;

import javax.inject.Provider;

public final class FragmentModule_ProvideLocationProviderFactory implements Provider<LocationProvider> {
  public final FragmentModule module;

  public final Provider<LoggerWrapper> provider;

  public FragmentModule_ProvideLocationProviderFactory(FragmentModule module,
      Provider<LoggerWrapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(module, provider.get());
  }

  public static FragmentModule_ProvideLocationProviderFactory create(FragmentModule module,
      Provider<LoggerWrapper> provider) {
    return new FragmentModule_ProvideLocationProviderFactory(module, provider);
  }

  public static LocationProvider provideLocationProvider(FragmentModule instance,
      LoggerWrapper loggerWrapper) {
    // A null return from the module throws a NullPointerException here, so it is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(loggerWrapper));
  }
}
