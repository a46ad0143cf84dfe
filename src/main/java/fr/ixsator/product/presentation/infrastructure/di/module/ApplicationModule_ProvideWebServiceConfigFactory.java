/*
 * Exposes the module's WebServiceConfig as a Provider with no dependencies. Each get() calls
 * ApplicationModule.provideWebServiceConfig again, so any caching is left to that module method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.WebServiceConfig;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWebServiceConfigFactory implements Provider<WebServiceConfig> {

    public final ApplicationModule module;

    public ApplicationModule_ProvideWebServiceConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public WebServiceConfig get() {
        return provideWebServiceConfig(module);
    }

    public static ApplicationModule_ProvideWebServiceConfigFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideWebServiceConfigFactory(module);
    }

    /**
     * Rejects a null result from the module with a NullPointerException rather than letting it
     * reach the class being injected.
     */
    public static WebServiceConfig provideWebServiceConfig(ApplicationModule instance) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideWebServiceConfig()
                );
    }
}
