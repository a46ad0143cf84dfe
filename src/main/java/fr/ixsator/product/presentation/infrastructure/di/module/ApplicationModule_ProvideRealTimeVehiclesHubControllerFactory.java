/*
 * Supplies a RealTimeVehiclesHubController from four inputs passed by position to the module's
 * provideRealTimeVehiclesHubController: a LoggerWrapper, a SignalRHandlerFactory, a String and a
 * UserRequestRefProvider. get() asks each provider once per call in that order and routes through
 * the static proxy method, which applies the non-null check. The String is bound by type alone
 * here, so which String arrives depends entirely on the provider given to the constructor or to
 * create.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory implements Provider<RealTimeVehiclesHubController> {
  public final ApplicationModule module;

  public final Provider<LoggerWrapper> loggerWrapperProvider;

  public final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

  /**
   * This Provider<String> carries no qualifier in this class. Passing a different String provider
   * at construction still compiles and changes the value handed to the controller.
   */
  public final Provider<String> stringProvider;

  public final Provider<UserRequestRefProvider> userRequestRefProvider;

  public ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<String> stringProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
    this.stringProvider = stringProvider;
    this.userRequestRefProvider = userRequestRefProvider;
  }

  @Override
  public RealTimeVehiclesHubController get() {
    // If any provider throws, the later ones are not asked and no controller is built.
    return proxyProvideRealTimeVehiclesHubController(module, loggerWrapperProvider.get(), signalRHandlerFactoryProvider.get(), stringProvider.get(), userRequestRefProvider.get());
  }

  public static ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory create(
      ApplicationModule module, Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<String> stringProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    return new ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory(module, loggerWrapperProvider, signalRHandlerFactoryProvider, stringProvider, userRequestRefProvider);
  }

  public static RealTimeVehiclesHubController proxyProvideRealTimeVehiclesHubController(
      ApplicationModule instance, LoggerWrapper loggerWrapper,
      SignalRHandlerFactory signalRHandlerFactory, String string,
      UserRequestRefProvider userRequestRefProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealTimeVehiclesHubController(loggerWrapper, signalRHandlerFactory, string, userRequestRefProvider));
  }
}
