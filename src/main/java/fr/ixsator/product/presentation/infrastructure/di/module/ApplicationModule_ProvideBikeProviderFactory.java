/*
 * Builds a BikeProvider from an HttpRequestMaker, a BikeTranslator and an ErrorTranslator, each
 * pulled from an injected provider and handed to the module's provideBikeProvider. The constructor
 * and create only store references. Each get() call re-queries the three providers and the module,
 * because nothing is cached.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.bike.BikeTranslator;
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBikeProviderFactory implements Provider {
    public final ApplicationModule module;

    /**
     * The raw providers in this and the next two fields are cast in get(), so each must produce
     * the type expected at the matching parameter slot.
     */
    public final Provider httpRequestMakerProvider;

    public final Provider bikeTranslatorProvider;

    public final Provider errorTranslatorProvider;

    public ApplicationModule_ProvideBikeProviderFactory(ApplicationModule module, Provider httpRequestMakerProvider, Provider bikeTranslatorProvider, Provider errorTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.bikeTranslatorProvider = bikeTranslatorProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
    }

    public static ApplicationModule_ProvideBikeProviderFactory create(ApplicationModule module, Provider httpRequestMakerProvider, Provider bikeTranslatorProvider, Provider errorTranslatorProvider) {
        return new ApplicationModule_ProvideBikeProviderFactory(module, httpRequestMakerProvider, bikeTranslatorProvider, errorTranslatorProvider);
    }

    /**
     * The order is request maker, bike translator, error translator, the same as the module
     * signature. A null result triggers NullPointerException from checkNotNullFromProvides.
     */
    public static BikeProvider provideBikeProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, BikeTranslator bikeTranslator, ErrorTranslator errorTranslator) {
        return Preconditions.checkNotNullFromProvides(instance.provideBikeProvider(httpRequestMaker, bikeTranslator, errorTranslator));
    }

    @Override
    public BikeProvider get() {
        // The providers are queried left to right, and the module method is called only after all
        // three succeed.
        return provideBikeProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (BikeTranslator) bikeTranslatorProvider.get(), (ErrorTranslator) errorTranslatorProvider.get());
    }
}
