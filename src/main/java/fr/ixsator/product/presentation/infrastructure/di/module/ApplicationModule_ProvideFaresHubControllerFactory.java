/*
 * Builds a FaresHubController from a LoggerWrapper, a SignalRHandlerFactory, a
 * PersistentPlannedTripRepository and a String endpoint, which
 * ApplicationModule.provideFaresHubController receives in that order. get() resolves all four
 * providers and forwards to the static provideFaresHubController, which also serves callers that
 * already hold the values. The module's result is null-checked and nothing is cached, so every
 * get() repeats the resolution and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFaresHubControllerFactory implements
        Provider {
    public final ApplicationModule module;

    public final Provider<LoggerWrapper> loggerWrapperProvider;

    public final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

    public final Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

    /**
     * Provides the endpoint string that becomes the module's signalREndpoint argument; the factory
     * tells it apart from other strings only by position.
     */
    public final Provider<String> stringProvider;

    public ApplicationModule_ProvideFaresHubControllerFactory(final ApplicationModule module,
            final Provider<LoggerWrapper> loggerWrapperProvider,
            final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
            final Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider,
            final Provider<String> stringProvider) {
        this.module = module;
        this.loggerWrapperProvider = loggerWrapperProvider;
        this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
        this.persistentPlannedTripRepositoryProvider = persistentPlannedTripRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Mirrors the constructor with the same argument order and adds no validation.
     */
    public static ApplicationModule_ProvideFaresHubControllerFactory create(
            final ApplicationModule module, final Provider<LoggerWrapper> loggerWrapperProvider,
            final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
            final Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider,
            final Provider<String> stringProvider) {
        return new ApplicationModule_ProvideFaresHubControllerFactory(module, loggerWrapperProvider,
                signalRHandlerFactoryProvider, persistentPlannedTripRepositoryProvider, stringProvider);
    }

    /**
     * Static form for callers with resolved values. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FaresHubController provideFaresHubController(final ApplicationModule instance,
            final LoggerWrapper loggerWrapper, final SignalRHandlerFactory signalRHandlerFactory,
            final PersistentPlannedTripRepository persistentPlannedTripRepository,
            final String signalREndpoint) {
        // The four inputs reach the module as given; a null controller from the module raises
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideFaresHubController(loggerWrapper, signalRHandlerFactory,
                persistentPlannedTripRepository, signalREndpoint));
    }

    @Override
    public FaresHubController get() {
        // Providers are resolved left to right, logger first and endpoint last; the repository is
        // fully resolved before the module sees it, and any exception along the way prevents the
        // module call.
        return provideFaresHubController(module, loggerWrapperProvider.get(),
                signalRHandlerFactoryProvider.get(), persistentPlannedTripRepositoryProvider.get(), stringProvider.get());
    }
}
