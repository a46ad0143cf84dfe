/*
 * Supplies a DeviceIdProvider by calling the module's no-argument provideDeviceIdProvider and
 * throwing NullPointerException on a null result. Instances of this factory can be handed to the
 * CrowdsourcingApiHeader factory as its second provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIdProviderFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDeviceIdProviderFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static DeviceIdProvider provideDeviceIdProvider(ApplicationModule instance) {
        return (DeviceIdProvider) Preconditions.checkNotNullFromProvides(instance.provideDeviceIdProvider());
    }

    public static ApplicationModule_ProvideDeviceIdProviderFactory create(ApplicationModule instance) {
        return new ApplicationModule_ProvideDeviceIdProviderFactory(instance);
    }

    @Override
    public DeviceIdProvider get() {
        // The factory keeps no DeviceIdProvider, so each call returns whatever the module builds
        // or reuses.
        return provideDeviceIdProvider(this.module);
    }
}
