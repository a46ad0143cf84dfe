/*
 * Supplies the TripTrackingController interface by passing a TripTrackingControllerImpl to
 * ActivityModule.provideTripTrackingController. get() obtains the implementation from its Provider
 * and casts it from the raw type, and the module turns it into the TripTrackingController that is
 * returned. The static method rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.TripTrackingController;
import fr.ixsator.product.presentation.controller.TripTrackingControllerImpl;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripTrackingControllerFactory implements Provider {
    public final ActivityModule module;

    /**
     * Raw Provider expected to yield TripTrackingControllerImpl; anything else fails the cast in
     * get() with ClassCastException.
     */
    public final Provider tripTrackingControllerImplProvider;

    public ActivityModule_ProvidesTripTrackingControllerFactory(ActivityModule module, Provider tripTrackingControllerImplProvider) {
        this.module = module;
        this.tripTrackingControllerImplProvider = tripTrackingControllerImplProvider;
    }

    public static ActivityModule_ProvidesTripTrackingControllerFactory create(ActivityModule module,
                                                                              Provider tripTrackingControllerImplProvider) {
        return new ActivityModule_ProvidesTripTrackingControllerFactory(module,
                tripTrackingControllerImplProvider);
    }

    /**
     * Static path taking an already built TripTrackingControllerImpl. The module's return value
     * goes through Preconditions.checkNotNullFromProvides.
     */
    public static TripTrackingController provideTripTrackingController(ActivityModule instance,
                                                                       TripTrackingControllerImpl tripTrackingControllerImpl) {
        return (TripTrackingController) Preconditions.checkNotNullFromProvides(instance.provideTripTrackingController(tripTrackingControllerImpl));
    }

    @Override
    public TripTrackingController get() {

        // The implementation is requested from the Provider on every call; whether it is the same
        // object each time depends on that Provider.
        return provideTripTrackingController(module,
                (TripTrackingControllerImpl) tripTrackingControllerImplProvider.get());
    }
}
