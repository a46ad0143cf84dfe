package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideZoomInOnTargetedLogicalStopFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideZoomInOnTargetedLogicalStopFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideZoomInOnTargetedLogicalStopFactory create(ActivityModule module) {
        return new ActivityModule_ProvideZoomInOnTargetedLogicalStopFactory(module);
    }

    /**
     * The zoom level comes from the module as a boxed Float and passes through Preconditions.checkNotNullFromProvides.
     * get() re-reads it on every call and does not keep it.
     */
    public static Float provideZoomInOnTargetedLogicalStop(ActivityModule instance) {
        return (Float) Preconditions.checkNotNullFromProvides(instance.provideZoomInOnTargetedLogicalStop());
    }

    @Override
    public Float get() {
        return provideZoomInOnTargetedLogicalStop(module);
    }
}
