/*
 * Builds a TimeReferenceProvider from a DomainObjectFactory and a LoggerWrapper by passing both to
 * ApplicationModule.provideTimeReferenceProvider. Unlike the other time reference factories here,
 * it takes no DaoFactory or data accessor, only these two domain-layer inputs. Each get() resolves
 * both again and calls the module anew.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceProviderFactory implements Provider<TimeReferenceProvider> {
  public final ApplicationModule module;

  public final Provider<DomainObjectFactory> domainObjectFactoryProvider;

  public final Provider<LoggerWrapper> loggerWrapperProvider;

  public ApplicationModule_ProvideTimeReferenceProviderFactory(ApplicationModule module,
      Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.domainObjectFactoryProvider = domainObjectFactoryProvider;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public TimeReferenceProvider get() {
    // The domain object factory is resolved before the logger wrapper, since arguments are
    // evaluated left to right.
    return provideTimeReferenceProvider(module, domainObjectFactoryProvider.get(), loggerWrapperProvider.get());
  }

  public static ApplicationModule_ProvideTimeReferenceProviderFactory create(
      ApplicationModule module, Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ApplicationModule_ProvideTimeReferenceProviderFactory(module, domainObjectFactoryProvider, loggerWrapperProvider);
  }

  public static TimeReferenceProvider provideTimeReferenceProvider(ApplicationModule instance,
      DomainObjectFactory domainObjectFactory, LoggerWrapper loggerWrapper) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeReferenceProvider(domainObjectFactory, loggerWrapper));
  }
}
