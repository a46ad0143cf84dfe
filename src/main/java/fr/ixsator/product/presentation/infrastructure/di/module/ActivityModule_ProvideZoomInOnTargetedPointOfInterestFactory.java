package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideZoomInOnTargetedPointOfInterestFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideZoomInOnTargetedPointOfInterestFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideZoomInOnTargetedPointOfInterestFactory create(ActivityModule module) {
        return new ActivityModule_ProvideZoomInOnTargetedPointOfInterestFactory(module);
    }

    /**
     * Third of the zoom factories, this one for a targeted point of interest. The Float is passed
     * through Preconditions.checkNotNullFromProvides, and each get() reads it from the module again.
     */
    public static Float provideZoomInOnTargetedPointOfInterest(ActivityModule instance) {
        return (Float) Preconditions.checkNotNullFromProvides(instance.provideZoomInOnTargetedPointOfInterest());
    }

    @Override
    public Float get() {
        return provideZoomInOnTargetedPointOfInterest(module);
    }
}
