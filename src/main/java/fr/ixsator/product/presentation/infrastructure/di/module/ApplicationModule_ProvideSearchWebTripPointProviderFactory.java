/*
 * Builds a SearchWebTripPointProvider from an AppConfiguration, passing it to
 * ApplicationModule.provideSearchWebTripPointProvider. The configuration comes from
 * configurationProvider, and the factory reads it only when get is called, never at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchWebTripPointProviderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideSearchWebTripPointProviderFactory(ApplicationModule module,
      Provider configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SearchWebTripPointProvider get() {
    // The raw provider result is cast to AppConfiguration; a provider bound to another type fails
    // here with ClassCastException.
    return provideSearchWebTripPointProvider(module, (AppConfiguration) configurationProvider.get());
  }

  public static ApplicationModule_ProvideSearchWebTripPointProviderFactory create(
      ApplicationModule module, Provider configurationProvider) {
    return new ApplicationModule_ProvideSearchWebTripPointProviderFactory(module, configurationProvider);
  }

  public static SearchWebTripPointProvider provideSearchWebTripPointProvider(
      ApplicationModule instance, AppConfiguration configuration) {
    // Usable without a factory instance; the null check still applies and throws
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchWebTripPointProvider(configuration));
  }
}
