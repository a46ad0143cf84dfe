/*
 * Supplies a DisruptionsBannerController from ActivityModule, with no dependencies. Both get() and
 * the static provideDisruptionsBannerController call the module each time and reject a null result
 * through Preconditions.checkNotNullFromProvides. Whether callers share one controller therefore
 * depends on the module, not on this factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.DisruptionsBannerController;

import javax.inject.Provider;

public final class ActivityModule_ProvidesDisruptionsBannerControllerFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvidesDisruptionsBannerControllerFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvidesDisruptionsBannerControllerFactory create(ActivityModule module) {
        return new ActivityModule_ProvidesDisruptionsBannerControllerFactory(module);
    }

    /**
     * The controller is built with no dependencies and passes through Preconditions.checkNotNullFromProvides.
     */
    public static DisruptionsBannerController provideDisruptionsBannerController(ActivityModule instance) {
        return (DisruptionsBannerController) Preconditions.checkNotNullFromProvides(instance.provideDisruptionsBannerController());
    }

    @Override
    public DisruptionsBannerController get() {
        // Returns whatever the module hands back on this call; this class keeps no copy.
        return provideDisruptionsBannerController(module);
    }
}
