/*
 * Builds the okhttp3 Interceptor used for authentication from a LoggerWrapper, a DeviceIdProvider
 * and a UserRepository. get() resolves the three stored providers and passes them to the module's
 * provideAuthenticationRequestInterceptor through the static method. Nothing is resolved at
 * construction, and each get() asks the module for an interceptor again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory implements Provider {
  public final ApplicationModule module;

  public final Provider loggerWrapperProvider;

  /**
   * This holds the provider of the DeviceIdProvider, not the DeviceIdProvider itself, which is why
   * it is named apart from the resolved value.
   */
  public final Provider deviceIdProviderSource;

  public final Provider userRepositoryProvider;

  public ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory(
          ApplicationModule module, Provider loggerWrapperProvider,
          Provider deviceIdProviderSource, Provider userRepositoryProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.deviceIdProviderSource = deviceIdProviderSource;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory create(
          ApplicationModule module, Provider loggerWrapperProvider,
          Provider deviceIdProviderSource, Provider userRepositoryProvider) {
    return new ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory(module, loggerWrapperProvider, deviceIdProviderSource, userRepositoryProvider);
  }

  public static Interceptor provideAuthenticationRequestInterceptorImpl(ApplicationModule module,
          LoggerWrapper loggerWrapper, DeviceIdProvider deviceIdProvider,
          UserRepository userRepository) {
    // The module method called is provideAuthenticationRequestInterceptor, without the Impl suffix
    // of the static method. A null return is turned into a NullPointerException.
    return (Interceptor) Preconditions.checkNotNullFromProvides(module.provideAuthenticationRequestInterceptor(loggerWrapper, deviceIdProvider, userRepository));
  }

  @Override
  public Interceptor get() {
    // The logger, device id provider and user repository are fetched in that order on each call,
    // each cast from the raw provider's Object result.
    return provideAuthenticationRequestInterceptorImpl(module, (LoggerWrapper) loggerWrapperProvider.get(), (DeviceIdProvider) deviceIdProviderSource.get(), (UserRepository) userRepositoryProvider.get());
  }
}
