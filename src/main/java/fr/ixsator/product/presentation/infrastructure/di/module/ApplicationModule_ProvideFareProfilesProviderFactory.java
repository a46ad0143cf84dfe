/*
 * Creates a FareProfilesProvider from a Context, an HttpRequestMaker and a FareProfilesTranslator,
 * passed in that order to ApplicationModule.provideFareProfilesProvider. get() resolves the three
 * providers and calls the static provideFareProfilesProvider, so the instance and static routes
 * share the module call and its null check. The factory keeps no result, so each get() resolves
 * the inputs and calls the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.FareProfilesTranslator;
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFareProfilesProviderFactory
        implements Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<HttpRequestMaker> httpRequestMakerProvider;

    public final Provider<FareProfilesTranslator> fareProfilesTranslatorProvider;

    public ApplicationModule_ProvideFareProfilesProviderFactory(final ApplicationModule module,
            final Provider<Context> contextProvider,
            final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<FareProfilesTranslator> fareProfilesTranslatorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.fareProfilesTranslatorProvider = fareProfilesTranslatorProvider;
    }

    /**
     * Equivalent to the constructor with the same argument order, so callers can build the factory
     * without using new.
     */
    public static ApplicationModule_ProvideFareProfilesProviderFactory create(
            final ApplicationModule module, final Provider<Context> contextProvider,
            final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<FareProfilesTranslator> fareProfilesTranslatorProvider) {
        return new ApplicationModule_ProvideFareProfilesProviderFactory(module, contextProvider,
                httpRequestMakerProvider, fareProfilesTranslatorProvider);
    }

    /**
     * Static form for callers with resolved values. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FareProfilesProvider provideFareProfilesProvider(final ApplicationModule instance,
            final Context context, final HttpRequestMaker httpRequestMaker,
            final FareProfilesTranslator fareProfilesTranslator) {
        // The inputs go to the module unchecked; only a null return is turned into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFareProfilesProvider(context, httpRequestMaker,
                fareProfilesTranslator));
    }

    @Override
    public FareProfilesProvider get() {
        // contextProvider is resolved first and fareProfilesTranslatorProvider last; an exception
        // from any of them leaves the module uncalled.
        return provideFareProfilesProvider(module, contextProvider.get(),
                httpRequestMakerProvider.get(), fareProfilesTranslatorProvider.get());
    }
}
