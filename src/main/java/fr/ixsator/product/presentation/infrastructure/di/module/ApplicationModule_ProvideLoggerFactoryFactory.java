/*
 * Produces the LoggerFactory binding: get() resolves a ConfigManager, and ApplicationModule builds
 * the factory from it before the result is null-checked. The LoggerWrapper factory in this package
 * takes a LoggerFactory of this type as its input.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerFactoryFactory implements Provider<LoggerFactory> {
  public final ApplicationModule module;

  public final Provider<ConfigManager> configManagerProvider;

  public ApplicationModule_ProvideLoggerFactoryFactory(ApplicationModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LoggerFactory get() {
    // The ConfigManager is resolved on every call, so the module always receives whatever that
    // provider currently yields.
    return provideLoggerFactory(module, configManagerProvider.get());
  }

  public static ApplicationModule_ProvideLoggerFactoryFactory create(ApplicationModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new ApplicationModule_ProvideLoggerFactoryFactory(module, configManagerProvider);
  }

  public static LoggerFactory provideLoggerFactory(ApplicationModule instance,
      ConfigManager configManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerFactory(configManager));
  }
}
