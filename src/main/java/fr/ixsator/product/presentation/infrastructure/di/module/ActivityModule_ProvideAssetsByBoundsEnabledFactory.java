package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetsByBoundsEnabledFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAssetsByBoundsEnabledFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAssetsByBoundsEnabledFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAssetsByBoundsEnabledFactory(module);
    }

    /**
     * Returns the module's boxed Boolean after Preconditions.checkNotNullFromProvides, so this flag travels as an object
     * while some sibling flags are primitives.
     */
    public static Boolean provideAssetsByBoundsEnabled(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetsByBoundsEnabled());
    }

    @Override
    public Boolean get() {
        return provideAssetsByBoundsEnabled(module);
    }
}
