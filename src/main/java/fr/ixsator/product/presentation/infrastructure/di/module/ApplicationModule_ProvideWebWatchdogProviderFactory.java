/*
 * Builds a WatchdogProvider for the dependency graph from three collaborators: an HTTP request
 * maker, a watchdog translator and a date-time manager. Each get() pulls a current value from all
 * three providers and passes them, with the module, to the static provideWatchdogProvider. That
 * method delegates to ApplicationModule and rejects null. create() and the constructor are two
 * equivalent ways to build the factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWebWatchdogProviderFactory
        implements Provider<WatchdogProvider> {
    /**
     * Owner of the provides method that actually constructs the WatchdogProvider.
     */
    public final ApplicationModule module;

    public final Provider<HttpRequestMaker> httpRequestMakerProvider;

    public final Provider<WatchdogTranslator> watchdogTranslatorProvider;

    public final Provider<DateTimeManager> dateTimeManagerProvider;

    public ApplicationModule_ProvideWebWatchdogProviderFactory(
            ApplicationModule module,
            Provider<HttpRequestMaker> httpRequestMakerProvider,
            Provider<WatchdogTranslator> watchdogTranslatorProvider,
            Provider<DateTimeManager> dateTimeManagerProvider
    ) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.watchdogTranslatorProvider = watchdogTranslatorProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public WatchdogProvider get() {
        // Dependencies are fetched in parameter order on every call. If any of these providers
        // builds new objects, each WatchdogProvider gets its own set.
        return provideWatchdogProvider(
                module,
                httpRequestMakerProvider.get(),
                watchdogTranslatorProvider.get(),
                dateTimeManagerProvider.get());
    }

    public static ApplicationModule_ProvideWebWatchdogProviderFactory create(
            ApplicationModule module,
            Provider<HttpRequestMaker> httpRequestMakerProvider,
            Provider<WatchdogTranslator> watchdogTranslatorProvider,
            Provider<DateTimeManager> dateTimeManagerProvider) {
        return new ApplicationModule_ProvideWebWatchdogProviderFactory(
                module, httpRequestMakerProvider, watchdogTranslatorProvider, dateTimeManagerProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds the three dependencies. A
     * null from the module method throws NullPointerException.
     */
    public static WatchdogProvider provideWatchdogProvider(
            ApplicationModule instance,
            HttpRequestMaker httpRequestMaker,
            WatchdogTranslator watchdogTranslator,
            DateTimeManager dateTimeManager) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideWatchdogProvider(
                                httpRequestMaker,
                                watchdogTranslator,
                                dateTimeManager)
                );
    }
}
