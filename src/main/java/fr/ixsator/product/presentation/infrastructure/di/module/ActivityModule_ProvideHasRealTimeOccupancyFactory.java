/*
 * Provides the module's real-time-occupancy setting. The constructor or create() binds the module,
 * and get() forwards to the static method, which may also be called directly with a module outside
 * any Provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHasRealTimeOccupancyFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideHasRealTimeOccupancyFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideHasRealTimeOccupancyFactory create(ActivityModule module) {
        return new ActivityModule_ProvideHasRealTimeOccupancyFactory(module);
    }

    /**
     * Unlike the primitive flags, this one is a boxed Boolean and goes through Preconditions.checkNotNullFromProvides
     * before get() returns it.
     */
    public static Boolean provideHasRealTimeOccupancy(ActivityModule module) {
        // If the module returns null, this line throws, so a missing setting fails at provision
        // rather than when a consumer later unboxes it.
        return Preconditions.checkNotNullFromProvides(module.provideHasRealTimeOccupancy());
    }

    @Override
    public Boolean get() {
        return provideHasRealTimeOccupancy(module);
    }
}
