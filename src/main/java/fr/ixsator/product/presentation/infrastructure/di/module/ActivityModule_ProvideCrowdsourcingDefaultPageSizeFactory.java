package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCrowdsourcingDefaultPageSizeFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideCrowdsourcingDefaultPageSizeFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideCrowdsourcingDefaultPageSizeFactory create(ActivityModule module) {
        return new ActivityModule_ProvideCrowdsourcingDefaultPageSizeFactory(module);
    }

    /**
     * The module's Integer is returned as is after Preconditions.checkNotNullFromProvides; this class applies no bounds
     * of its own to the page size.
     */
    public static Integer provideCrowdsourcingDefaultPageSize(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCrowdsourcingDefaultPageSize());
    }

    @Override
    public Integer get() {
        return provideCrowdsourcingDefaultPageSize(module);
    }
}
