/*
 * Supplies the TSI URL string. get() fetches an Environment and an AppConfiguration from the
 * stored providers and passes them to the module's provideTsiUrl through the static
 * provideApplicationTsiUrl. The providers are not touched at construction, so their values are
 * read only when get() runs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationTsiUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationTsiUrlFactory(ApplicationModule module,
          Provider environmentProvider, Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationTsiUrlFactory create(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationTsiUrlFactory(module, environmentProvider, configurationProvider);
  }

  public static String provideApplicationTsiUrl(ApplicationModule module, Environment environment,
          AppConfiguration appConfiguration) {
    // A null URL from the module is rejected here with a NullPointerException instead of being
    // returned.
    return (String) Preconditions.checkNotNullFromProvides(module.provideTsiUrl(environment, appConfiguration));
  }

  @Override
  public String get() {
    // Environment is resolved first and AppConfiguration second. A provider of the wrong type
    // fails at its cast.
    return provideApplicationTsiUrl(module, (Environment) environmentProvider.get(), (AppConfiguration) configurationProvider.get());
  }
}
