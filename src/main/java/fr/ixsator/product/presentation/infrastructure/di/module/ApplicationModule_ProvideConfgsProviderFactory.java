/*
 * Offers a single static helper that builds a ConfigsProvider from an HttpRequestMaker and an
 * ApplicationSettingsTranslator through the module's provideConfigsProvider. Because the class is
 * abstract, it cannot be instantiated directly and stores no module or providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideConfgsProviderFactory implements Provider {
    /**
     * The caller passes the module and both dependencies directly, and a null result from the
     * module becomes a NullPointerException.
     */
    public static ConfigsProvider provideConfigsProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigsProvider(httpRequestMaker, applicationSettingsTranslator));
    }
}
