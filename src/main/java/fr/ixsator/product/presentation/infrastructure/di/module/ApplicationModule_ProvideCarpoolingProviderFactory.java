/*
 * Builds a CarpoolingProvider from an HttpRequestMaker, an ErrorTranslator and a
 * CarpoolingTranslator, fetched from injected providers and passed to the module's
 * provideCarpoolingProvider. Construction only stores the module and the three providers. Each
 * get() call re-queries every provider and the module, as nothing is cached.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.CarpoolingTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCarpoolingProviderFactory implements Provider {
    public final ApplicationModule module;

    public final Provider httpRequestMakerProvider;

    /**
     * Here the error translator comes before the feature translator, which is the opposite of the
     * basket, bike and car sharing factories, so positional wiring must follow this order.
     */
    public final Provider errorTranslatorProvider;

    public final Provider carpoolingTranslatorProvider;

    public ApplicationModule_ProvideCarpoolingProviderFactory(ApplicationModule module, Provider httpRequestMakerProvider, Provider errorTranslatorProvider, Provider carpoolingTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
        this.carpoolingTranslatorProvider = carpoolingTranslatorProvider;
    }

    public static ApplicationModule_ProvideCarpoolingProviderFactory create(ApplicationModule module, Provider httpRequestMakerProvider, Provider errorTranslatorProvider, Provider carpoolingTranslatorProvider) {
        return new ApplicationModule_ProvideCarpoolingProviderFactory(module, httpRequestMakerProvider, errorTranslatorProvider, carpoolingTranslatorProvider);
    }

    /**
     * The parameter order is request maker, error translator, carpooling translator, matching the
     * module method. A null result becomes NullPointerException.
     */
    public static CarpoolingProvider provideCarpoolingProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator, CarpoolingTranslator carpoolingTranslator) {
        return Preconditions.checkNotNullFromProvides(instance.provideCarpoolingProvider(httpRequestMaker, errorTranslator, carpoolingTranslator));
    }

    @Override
    public CarpoolingProvider get() {
        // The casts apply the same order, and a provider giving the wrong type fails with
        // ClassCastException before the module is called.
        return provideCarpoolingProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (ErrorTranslator) errorTranslatorProvider.get(), (CarpoolingTranslator) carpoolingTranslatorProvider.get());
    }
}
