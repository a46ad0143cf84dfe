/*
 * Builds a TaxiSignalRController by handing a LoggerWrapper, a SignalRHandlerFactory and a String
 * key to ApplicationModule.provideTaxiSignalRController. Each get() pulls a fresh value from every
 * stored provider and calls the module again, because this class keeps no instance of its own. The
 * static create only wires the four references together, and dependencies are resolved lazily, on
 * get(), not at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.http.signalr.TaxiSignalRController;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaxiSignalRControllerFactory implements Provider<TaxiSignalRController> {
  public final ApplicationModule module;

  public final Provider<LoggerWrapper> loggerWrapperProvider;

  public final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

  /**
   * The key is resolved from this Provider on each get() and passed through as the last module
   * argument; which String binding backs it is decided by the graph that calls create.
   */
  public final Provider<String> keyProvider;

  public ApplicationModule_ProvideTaxiSignalRControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<String> keyProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public TaxiSignalRController get() {
    // The arguments are evaluated in order logger, handler factory, key, so a failure in an
    // earlier provider stops the later ones from being queried.
    return provideTaxiSignalRController(module, loggerWrapperProvider.get(), signalRHandlerFactoryProvider.get(), keyProvider.get());
  }

  public static ApplicationModule_ProvideTaxiSignalRControllerFactory create(
      ApplicationModule module, Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<String> keyProvider) {
    // The constructor call does no work beyond storing references, so creating the factory never
    // touches the module or the providers.
    return new ApplicationModule_ProvideTaxiSignalRControllerFactory(module, loggerWrapperProvider, signalRHandlerFactoryProvider, keyProvider);
  }

  /**
   * Static form for callers that already hold resolved values. It skips the Provider wrappers, but
   * the result still goes through Preconditions.checkNotNullFromProvides.
   */
  public static TaxiSignalRController provideTaxiSignalRController(ApplicationModule instance,
      LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, String key) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiSignalRController(loggerWrapper, signalRHandlerFactory, key));
  }
}
