/*
 * Turns a RemoteConfigsRepository into the app's AppConfiguration through
 * module.provideAppConfiguration. The repository is taken from repositoryProvider each time get()
 * runs, so the result is built from whatever repository instance that provider returns at that
 * moment. The module's result is null-checked before it is handed back.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppConfigurationFactory implements Provider {
  public final ApplicationModule module;

  public final Provider repositoryProvider;

  public ApplicationModule_ProvideAppConfigurationFactory(
      ApplicationModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ApplicationModule_ProvideAppConfigurationFactory create(
      ApplicationModule module, Provider repositoryProvider) {
    return new ApplicationModule_ProvideAppConfigurationFactory(module, repositoryProvider);
  }

  public static AppConfiguration provideAppConfiguration(
      ApplicationModule module, RemoteConfigsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideAppConfiguration(repository));
  }

  @Override
  public AppConfiguration get() {
    // A provider that returns something other than a RemoteConfigsRepository fails on this cast.
    return provideAppConfiguration(module, (RemoteConfigsRepository) repositoryProvider.get());
  }
}
