/*
 * Produces the Eshop URL String from an Environment and an AppConfiguration fetched from the
 * providers on every get(). The static provideEshopUrl, usable without an instance, forwards to
 * module.provideEShopUrl, spelled with a capital S, and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationEshopUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationEshopUrlFactory(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationEshopUrlFactory create(
      ApplicationModule module,
      Provider environmentProvider,
      Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationEshopUrlFactory(
        module, environmentProvider, configurationProvider);
  }

  public static String provideEshopUrl(
      ApplicationModule module,
      Environment environment,
      AppConfiguration configuration) {
    // Search for provideEShopUrl, not provideEshopUrl, to find the module method this calls.
    return Preconditions.checkNotNullFromProvides(module.provideEShopUrl(environment, configuration));
  }

  @Override
  public String get() {
    // The casts happen here, so a wrongly typed provider fails before the module runs.
    return provideEshopUrl(
        module,
        (Environment) environmentProvider.get(),
        (AppConfiguration) configurationProvider.get());
  }
}
