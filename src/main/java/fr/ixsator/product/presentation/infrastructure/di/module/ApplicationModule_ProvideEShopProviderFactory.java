/*
 * Creates an EShopProvider by resolving an HttpRequestMaker and an EShopTranslator and passing
 * both to ApplicationModule.provideEShopProvider. get() resolves the two providers and forwards to
 * the static provideEShopProvider, so the null check on the module's result applies whichever
 * entry point is used. Nothing is held between calls beyond the module and the two providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ticketing.EShopTranslator;
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEShopProviderFactory implements
        Provider {
    public final ApplicationModule module;

    public final Provider<HttpRequestMaker> httpRequestMakerProvider;

    public final Provider<EShopTranslator> eShopTranslatorProvider;

    public ApplicationModule_ProvideEShopProviderFactory(final ApplicationModule module,
            final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<EShopTranslator> eShopTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.eShopTranslatorProvider = eShopTranslatorProvider;
    }

    public static ApplicationModule_ProvideEShopProviderFactory create(
            final ApplicationModule module, final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<EShopTranslator> eShopTranslatorProvider) {
        return new ApplicationModule_ProvideEShopProviderFactory(module, httpRequestMakerProvider,
                eShopTranslatorProvider);
    }

    /**
     * Static form for callers with resolved values. The result passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static EShopProvider provideEShopProvider(final ApplicationModule instance,
            final HttpRequestMaker httpRequestMaker, final EShopTranslator eShopTranslator) {
        // A null return from the module raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideEShopProvider(httpRequestMaker, eShopTranslator));
    }

    @Override
    public EShopProvider get() {
        // httpRequestMakerProvider is resolved before eShopTranslatorProvider; if either throws,
        // the module is never called.
        return provideEShopProvider(module, httpRequestMakerProvider.get(), eShopTranslatorProvider.get());
    }
}
