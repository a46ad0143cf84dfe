/*
 * Assembles a UserApiHeader from a UserDataReader, a DeviceIdProvider, UserPreferences and a
 * String through the module's provideCrowdsourcingApiHeader. The four providers are held from
 * construction, and each get resolves them in declaration order before the module call, whose
 * result must not be null. Nothing is cached here, so repeated get calls reach the module each
 * time.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrowdsourcingApiHeaderFactory implements Provider {
    public final ApplicationModule module;
    public final Provider readerProvider;
    public final Provider deviceIdProviderProvider;
    public final Provider preferencesProvider;
    public final Provider stringProvider;

    /**
     * The fourth provider is the only source of the String argument; its value is cast, not
     * checked, so a provider of another type fails at get time.
     */
    public ApplicationModule_ProvideCrowdsourcingApiHeaderFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.module = applicationModule;
        this.readerProvider = provider;
        this.deviceIdProviderProvider = provider2;
        this.preferencesProvider = provider3;
        this.stringProvider = provider4;
    }

    public static UserApiHeader provideCrowdsourcingApiHeader(ApplicationModule instance, UserDataReader userDataReader, DeviceIdProvider deviceIdProvider, UserPreferences userPreferences, String string) {
        return (UserApiHeader) Preconditions.checkNotNullFromProvides(instance.provideCrowdsourcingApiHeader(userDataReader, deviceIdProvider, userPreferences, string));
    }

    public static ApplicationModule_ProvideCrowdsourcingApiHeaderFactory create(ApplicationModule instance, Provider readerProvider, Provider deviceIdProviderProvider, Provider preferencesProvider, Provider stringProvider) {
        return new ApplicationModule_ProvideCrowdsourcingApiHeaderFactory(instance, readerProvider, deviceIdProviderProvider, preferencesProvider, stringProvider);
    }

    @Override
    public UserApiHeader get() {
        // Providers are read left to right, so a provider that throws stops the later ones from
        // being asked.
        return provideCrowdsourcingApiHeader(this.module, (UserDataReader) this.readerProvider.get(), (DeviceIdProvider) this.deviceIdProviderProvider.get(), (UserPreferences) this.preferencesProvider.get(), (String) this.stringProvider.get());
    }
}
