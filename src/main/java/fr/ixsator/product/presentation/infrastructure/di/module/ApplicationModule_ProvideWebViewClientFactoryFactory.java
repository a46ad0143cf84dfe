/*
 * Holds one static helper that forwards the settings configuration, a plain string and the app
 * configuration to ApplicationModule.provideWebViewKlientFactory and rejects a null result. Being
 * abstract, the class cannot be instantiated itself.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;

import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unused"
})
public abstract class ApplicationModule_ProvideWebViewClientFactoryFactory implements Provider<WebViewKlientFactory> {
    // Arguments pass through in the order the module method declares them; a null return raises
    // NullPointerException.
    public static WebViewKlientFactory proxyProvideWebViewKlientFactory(ApplicationModule instance, AppSettingsConfiguration appSettingsConfiguration, String str, AppConfiguration appConfiguration) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideWebViewKlientFactory(appSettingsConfiguration, str, appConfiguration)
                );
    }
}
