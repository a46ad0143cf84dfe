/*
 * Supplies the SignalR URL string by combining an Environment and an AppConfiguration. get()
 * fetches both from their providers and passes them to the module's provideSignalrUrl through the
 * static provideApplicationSignalrUrl. Nothing is computed at construction, and the string is
 * recomputed on each get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSignalrUrlFactory implements Provider {
  public final ApplicationModule module;

  public final Provider environmentProvider;

  public final Provider configurationProvider;

  public ApplicationModule_ProvideApplicationSignalrUrlFactory(ApplicationModule module,
          Provider environmentProvider, Provider configurationProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvideApplicationSignalrUrlFactory create(
          ApplicationModule module, Provider environmentProvider,
          Provider configurationProvider) {
    return new ApplicationModule_ProvideApplicationSignalrUrlFactory(module, environmentProvider, configurationProvider);
  }

  public static String provideApplicationSignalrUrl(ApplicationModule module, Environment environment,
          AppConfiguration appConfiguration) {
    // The static form lets a caller that already holds both values get the URL without a factory
    // instance. A null URL raises a NullPointerException here.
    return (String) Preconditions.checkNotNullFromProvides(module.provideSignalrUrl(environment, appConfiguration));
  }

  @Override
  public String get() {
    // Environment is fetched before AppConfiguration, because Java evaluates arguments left to
    // right.
    return provideApplicationSignalrUrl(module, (Environment) environmentProvider.get(), (AppConfiguration) configurationProvider.get());
  }
}
