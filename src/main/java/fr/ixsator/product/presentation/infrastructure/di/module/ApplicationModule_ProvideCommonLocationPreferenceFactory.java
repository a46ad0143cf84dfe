/*
 * Builds a CommonLocationPreference from the ProductApplication and an androidx
 * LocalBroadcastManager, both obtained from injected providers and passed to the module's
 * provideCommonLocationPreference. The constructor and create only capture the module and the two
 * providers. Every get() call fetches both dependencies again and calls the module again, because
 * no instance is cached here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCommonLocationPreferenceFactory implements Provider {
    public final ApplicationModule module;

    /**
     * This and the next field are raw providers, so get() casts their values to ProductApplication
     * and LocalBroadcastManager.
     */
    public final Provider applicationProvider;

    public final Provider localBroadcastManagerProvider;

    public ApplicationModule_ProvideCommonLocationPreferenceFactory(ApplicationModule module, Provider applicationProvider, Provider localBroadcastManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    public static ApplicationModule_ProvideCommonLocationPreferenceFactory create(ApplicationModule module, Provider applicationProvider, Provider localBroadcastManagerProvider) {
        return new ApplicationModule_ProvideCommonLocationPreferenceFactory(module, applicationProvider, localBroadcastManagerProvider);
    }

    /**
     * The application comes first and the broadcast manager second, as in the module signature. A
     * null result makes checkNotNullFromProvides throw NullPointerException.
     */
    public static CommonLocationPreference provideCommonLocationPreference(ApplicationModule instance, ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonLocationPreference(application, localBroadcastManager));
    }

    @Override
    public CommonLocationPreference get() {
        // The application provider is queried before the broadcast manager provider, and the
        // module runs only after both have returned.
        return provideCommonLocationPreference(module, (ProductApplication) applicationProvider.get(), (LocalBroadcastManager) localBroadcastManagerProvider.get());
    }
}
