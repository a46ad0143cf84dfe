/*
 * Supplies the SSO URL string. get() pulls an Environment and an AppConfiguration from the stored
 * providers and hands them to the module's provideSsoUrl via the static provideApplicationSsoUrl.
 * The factory holds no result of its own, so each get() asks the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSsoUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationSsoUrlFactory(ApplicationModule module,
          Provider environmentProvider, Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationSsoUrlFactory create(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationSsoUrlFactory(module, environmentProvider, configurationProvider);
  }

  public static String provideApplicationSsoUrl(ApplicationModule module, Environment environment,
          AppConfiguration appConfiguration) {
    // checkNotNullFromProvides converts a null URL from the module into a NullPointerException, so
    // callers never see null.
    return (String) Preconditions.checkNotNullFromProvides(module.provideSsoUrl(environment, appConfiguration));
  }

  @Override
  public String get() {
    // If either provider yields the wrong type, the raw-typed cast fails with ClassCastException.
    return provideApplicationSsoUrl(module, (Environment) environmentProvider.get(), (AppConfiguration) configurationProvider.get());
  }
}
