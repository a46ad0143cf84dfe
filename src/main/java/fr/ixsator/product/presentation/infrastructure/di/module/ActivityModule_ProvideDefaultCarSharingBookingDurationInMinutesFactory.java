/*
 * Provides the module's default car-sharing booking duration as a primitive int, so the static
 * method returns it without a null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory create(ActivityModule module) {
        return new ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory(module);
    }

    public static int provideDefaultCarSharingBookingDurationInMinutes(ActivityModule module) {
        return module.provideDefaultCarSharingBookingDurationInMinutes();
    }

    @Override
    public Integer get() {
        // Autoboxing turns the int into an Integer for the Provider's return type. Small values
        // may share cached Integer instances, so compare results with equals rather than ==.
        return provideDefaultCarSharingBookingDurationInMinutes(module);
    }
}
