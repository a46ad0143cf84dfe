/*
 * Builds a BasketProvider from an HttpRequestMaker, a BasketTranslator and an ErrorTranslator,
 * each fetched from its own injected provider and forwarded to the module's provideBasketProvider.
 * Construction only records the module and the three providers. Every get() call fetches the three
 * dependencies again and calls the module again, since no result is stored.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.BasketTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBasketProviderFactory implements Provider {
    public final ApplicationModule module;

    /**
     * This and the next two fields are raw providers whose values get() casts, so each must yield
     * the type at its matching parameter position.
     */
    public final Provider httpRequestMakerProvider;

    public final Provider basketTranslatorProvider;

    public final Provider errorTranslatorProvider;

    public ApplicationModule_ProvideBasketProviderFactory(ApplicationModule module, Provider httpRequestMakerProvider, Provider basketTranslatorProvider, Provider errorTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.basketTranslatorProvider = basketTranslatorProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
    }

    public static ApplicationModule_ProvideBasketProviderFactory create(ApplicationModule module, Provider httpRequestMakerProvider, Provider basketTranslatorProvider, Provider errorTranslatorProvider) {
        return new ApplicationModule_ProvideBasketProviderFactory(module, httpRequestMakerProvider, basketTranslatorProvider, errorTranslatorProvider);
    }

    /**
     * The parameter order is the request maker, then the basket translator, then the error
     * translator, matching the module method. A null from the module is rejected with
     * NullPointerException.
     */
    public static BasketProvider provideBasketProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, BasketTranslator basketTranslator, ErrorTranslator errorTranslator) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasketProvider(httpRequestMaker, basketTranslator, errorTranslator));
    }

    @Override
    public BasketProvider get() {
        // The arguments are evaluated left to right, so the request maker is obtained first and
        // the module runs only after all three providers have returned.
        return provideBasketProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (BasketTranslator) basketTranslatorProvider.get(), (ErrorTranslator) errorTranslatorProvider.get());
    }
}
