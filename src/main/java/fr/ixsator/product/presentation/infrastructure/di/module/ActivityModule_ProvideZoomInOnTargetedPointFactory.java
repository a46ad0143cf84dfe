package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideZoomInOnTargetedPointFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideZoomInOnTargetedPointFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideZoomInOnTargetedPointFactory create(ActivityModule module) {

        return new ActivityModule_ProvideZoomInOnTargetedPointFactory(module);
    }

    /**
     * The zoom level for a targeted point comes from the module as a boxed Float and goes through
     * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get() asks the module again.
     */
    public static Float provideZoomInOnTargetedPoint(ActivityModule instance) {
        return (Float) Preconditions.checkNotNullFromProvides(instance.provideZoomInOnTargetedPoint());
    }

    @Override
    public Float get() {
        return provideZoomInOnTargetedPoint(module);
    }
}
