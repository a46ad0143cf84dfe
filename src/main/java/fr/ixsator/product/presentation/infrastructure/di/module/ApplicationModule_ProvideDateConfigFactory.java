/*
 * Supplies DateConfig by calling the module's no-argument provideDateConfig and rejecting null
 * with NullPointerException. The factory needs only the module, so create can be called before any
 * other binding exists.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.date.DateConfig;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateConfigFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDateConfigFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static DateConfig provideDateConfig(ApplicationModule instance) {
        return (DateConfig) Preconditions.checkNotNullFromProvides(instance.provideDateConfig());
    }

    public static ApplicationModule_ProvideDateConfigFactory create(ApplicationModule instance) {
        return new ApplicationModule_ProvideDateConfigFactory(instance);
    }

    @Override
    public DateConfig get() {
        // Each call invokes the module again; the factory stores no DateConfig.
        return provideDateConfig(this.module);
    }
}
