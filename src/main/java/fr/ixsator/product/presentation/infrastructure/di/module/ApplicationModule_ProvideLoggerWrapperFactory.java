/*
 * Provides the domain-package LoggerWrapper, which ApplicationModule builds from a LoggerFactory
 * resolved through the injected provider. The result is null-checked on the way out.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerWrapperFactory implements Provider<LoggerWrapper> {
  public final ApplicationModule module;

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public ApplicationModule_ProvideLoggerWrapperFactory(ApplicationModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public LoggerWrapper get() {
    // Resolving the LoggerFactory here is the point where it, and anything it needs, gets built on
    // demand, once per call unless its provider is scoped.
    return provideLoggerWrapper(module, loggerFactoryProvider.get());
  }

  public static ApplicationModule_ProvideLoggerWrapperFactory create(ApplicationModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ApplicationModule_ProvideLoggerWrapperFactory(module, loggerFactoryProvider);
  }

  public static LoggerWrapper provideLoggerWrapper(ApplicationModule instance,
      LoggerFactory loggerFactory) {
    // A null wrapper from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerWrapper(loggerFactory));
  }
}
