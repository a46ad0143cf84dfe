/*
 * Supplies a CancellableRequestController by delegating to the module's
 * provideCancellableRequestController. Nothing is kept between get() calls, so each call goes back
 * to the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCancellableRequestControllerFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCancellableRequestControllerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideCancellableRequestControllerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCancellableRequestControllerFactory(module);
    }

    /**
     * A null return from the module is not passed on, because checkNotNullFromProvides throws
     * NullPointerException for it.
     */
    public static CancellableRequestController provideCancellableRequestController(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCancellableRequestController());
    }

    @Override
    public CancellableRequestController get() {
        return provideCancellableRequestController(module);
    }
}
