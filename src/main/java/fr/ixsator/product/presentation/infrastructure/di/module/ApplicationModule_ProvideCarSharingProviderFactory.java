/*
 * Builds a CarSharingProvider from an HttpRequestMaker, a CarSharingTranslator and an
 * ErrorTranslator, which it fetches from three injected providers and passes to the module's
 * provideCarSharingProvider. Construction only stores the module and the providers. Each get()
 * call fetches all three again and invokes the module again, since there is no cache.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.CarSharingTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCarSharingProviderFactory implements Provider {
    public final ApplicationModule module;

    /**
     * This and the next two fields are raw providers, so get() casts their values and a value of
     * the wrong type fails there with ClassCastException.
     */
    public final Provider httpRequestMakerProvider;

    public final Provider carSharingTranslatorProvider;

    public final Provider errorTranslatorProvider;

    public ApplicationModule_ProvideCarSharingProviderFactory(ApplicationModule module, Provider httpRequestMakerProvider, Provider carSharingTranslatorProvider, Provider errorTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.carSharingTranslatorProvider = carSharingTranslatorProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
    }

    public static ApplicationModule_ProvideCarSharingProviderFactory create(ApplicationModule module, Provider httpRequestMakerProvider, Provider carSharingTranslatorProvider, Provider errorTranslatorProvider) {
        return new ApplicationModule_ProvideCarSharingProviderFactory(module, httpRequestMakerProvider, carSharingTranslatorProvider, errorTranslatorProvider);
    }

    /**
     * The arguments run request maker, car sharing translator, error translator, matching the
     * module method. checkNotNullFromProvides turns a null result into NullPointerException.
     */
    public static CarSharingProvider provideCarSharingProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, CarSharingTranslator carSharingTranslator, ErrorTranslator errorTranslator) {
        return Preconditions.checkNotNullFromProvides(instance.provideCarSharingProvider(httpRequestMaker, carSharingTranslator, errorTranslator));
    }

    @Override
    public CarSharingProvider get() {
        // Arguments are evaluated left to right, so any provider that throws stops the call before
        // the module is reached.
        return provideCarSharingProvider(module, (HttpRequestMaker) httpRequestMakerProvider.get(), (CarSharingTranslator) carSharingTranslatorProvider.get(), (ErrorTranslator) errorTranslatorProvider.get());
    }
}
