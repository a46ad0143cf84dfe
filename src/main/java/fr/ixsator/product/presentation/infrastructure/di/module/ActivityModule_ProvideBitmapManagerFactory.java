/*
 * Provides the module's BitmapManager in the same Provider shape as the other single-dependency
 * factories. get() delegates to a static method that null-checks the module's result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideBitmapManagerFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideBitmapManagerFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideBitmapManagerFactory create(ActivityModule module) {
        return new ActivityModule_ProvideBitmapManagerFactory(module);
    }

    public static BitmapManager provideBitmapManager(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBitmapManager());
    }

    @Override
    public BitmapManager get() {
        // No instance is cached here, so each get() asks the module again.
        return provideBitmapManager(module);
    }
}
