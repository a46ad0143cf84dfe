/*
 * Supplies a URL string from an Environment and an AppConfiguration. get() reads both from the
 * stored providers and passes them to the static provideApplicationWebTrafficEventUrl, which calls
 * the module. The result is recomputed on each get(), since the factory stores only the module and
 * its providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory create(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory(module, environmentProvider, configurationProvider);
  }

  public static String provideApplicationWebTrafficEventUrl(ApplicationModule module,
          Environment environment, AppConfiguration appConfiguration) {
    // The module method called is provideRoadEventUrl, so any change to how this URL is built
    // belongs there. A null return becomes a NullPointerException.
    return (String) Preconditions.checkNotNullFromProvides(module.provideRoadEventUrl(environment, appConfiguration));
  }

  @Override
  public String get() {
    // Environment is fetched before AppConfiguration, and each value is cast from the raw
    // provider's Object result.
    return provideApplicationWebTrafficEventUrl(module, (Environment) environmentProvider.get(), (AppConfiguration) configurationProvider.get());
  }
}
