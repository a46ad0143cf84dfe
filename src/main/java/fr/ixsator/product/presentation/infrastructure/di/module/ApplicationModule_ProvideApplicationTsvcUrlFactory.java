/*
 * Supplies the TSVC URL string. get() fetches an Environment and an AppConfiguration from the
 * stored providers and feeds them to the module's provideTsvcUrl through the static
 * provideApplicationTsvcUrl. No value is cached, so every get() calls both providers and the
 * module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationTsvcUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationTsvcUrlFactory(ApplicationModule module,
          Provider environmentProvider, Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationTsvcUrlFactory create(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationTsvcUrlFactory(module, environmentProvider, configurationProvider);
  }

  public static String provideApplicationTsvcUrl(ApplicationModule module, Environment environment,
          AppConfiguration appConfiguration) {
    // checkNotNullFromProvides guarantees a non-null URL by throwing NullPointerException when the
    // module returns null.
    return (String) Preconditions.checkNotNullFromProvides(module.provideTsvcUrl(environment, appConfiguration));
  }

  @Override
  public String get() {
    // The raw Provider values are cast to their expected types, and a mismatched binding fails
    // here with ClassCastException.
    return provideApplicationTsvcUrl(module, (Environment) environmentProvider.get(), (AppConfiguration) configurationProvider.get());
  }
}
