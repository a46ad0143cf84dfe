/*
 * Supplies the ProductApplication instance by forwarding each get() to the module's
 * provideProductApplication, while the methods here use the provideChronoproApplication name.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideChronoproApplicationFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideChronoproApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideChronoproApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideChronoproApplicationFactory(module);
    }

    /**
     * checkNotNullFromProvides returns the module's application object when it is non-null and
     * throws NullPointerException when it is null.
     */
    public static ProductApplication provideChronoproApplication(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideProductApplication());
    }

    @Override
    public ProductApplication get() {
        return provideChronoproApplication(module);
    }
}
