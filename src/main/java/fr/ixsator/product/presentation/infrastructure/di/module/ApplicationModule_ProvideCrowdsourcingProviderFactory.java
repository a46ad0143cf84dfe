/*
 * Combines an HttpRequestMaker and a CrowdsourcingTranslator into a CrowdsourcingProvider through
 * the module. create and the constructor only store the module and two providers. No dependency is
 * resolved until get, which reads the request maker first and then the translator. The static
 * method rejects a null result with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.crowdsourcing.CrowdsourcingTranslator;
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrowdsourcingProviderFactory implements Provider {
    public final ApplicationModule module;
    public final Provider requestMakerProvider;
    public final Provider translatorProvider;

    /**
     * The first provider must yield an HttpRequestMaker and the second a CrowdsourcingTranslator;
     * because the types are raw, a swap still compiles, and the failure is deferred to the cast in
     * get.
     */
    public ApplicationModule_ProvideCrowdsourcingProviderFactory(ApplicationModule applicationModule, Provider provider, Provider provider2) {
        this.module = applicationModule;
        this.requestMakerProvider = provider;
        this.translatorProvider = provider2;
    }

    public static CrowdsourcingProvider provideCrowdsourcingProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, CrowdsourcingTranslator crowdsourcingTranslator) {
        return (CrowdsourcingProvider) Preconditions.checkNotNullFromProvides(instance.provideCrowdsourcingProvider(httpRequestMaker, crowdsourcingTranslator));
    }

    public static ApplicationModule_ProvideCrowdsourcingProviderFactory create(ApplicationModule instance, Provider requestMakerProvider, Provider translatorProvider) {
        return new ApplicationModule_ProvideCrowdsourcingProviderFactory(instance, requestMakerProvider, translatorProvider);
    }

    @Override
    public CrowdsourcingProvider get() {
        return provideCrowdsourcingProvider(this.module, (HttpRequestMaker) this.requestMakerProvider.get(), (CrowdsourcingTranslator) this.translatorProvider.get());
    }
}
