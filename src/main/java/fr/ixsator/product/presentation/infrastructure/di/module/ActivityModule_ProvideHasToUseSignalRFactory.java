/*
 * Provides a primitive boolean from the module's provideHasToUseSignalR. There is no null check
 * because primitives cannot be null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideHasToUseSignalRFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideHasToUseSignalRFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideHasToUseSignalRFactory create(ActivityModule module) {
        return new ActivityModule_ProvideHasToUseSignalRFactory(module);
    }

    public static boolean provideHasToUseSignalR(ActivityModule module) {
        return module.provideHasToUseSignalR();
    }

    @Override
    public Boolean get() {
        // Autoboxing wraps the result as a Boolean for the Provider interface, and the module is
        // consulted again on each call.
        return provideHasToUseSignalR(module);
    }
}
