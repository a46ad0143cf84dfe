/*
 * Supplies a BikeTranslator by delegating each get() to the module's provideBikeTranslator,
 * keeping no instance of its own.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.bike.BikeTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBikeTranslatorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideBikeTranslatorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideBikeTranslatorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBikeTranslatorFactory(module);
    }

    /**
     * A null returned by the module is turned into a NullPointerException by
     * checkNotNullFromProvides.
     */
    public static BikeTranslator provideBikeTranslator(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBikeTranslator());
    }

    @Override
    public BikeTranslator get() {
        return provideBikeTranslator(module);
    }
}
