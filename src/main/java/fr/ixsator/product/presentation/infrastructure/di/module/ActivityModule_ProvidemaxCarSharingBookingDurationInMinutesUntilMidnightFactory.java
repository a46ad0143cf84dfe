/*
 * Exposes the int from ActivityModule.providemaxCarSharingBookingDurationInMinutesUntilMidnight as
 * a Provider of Integer. The static accessor returns the primitive unchecked, and get() boxes it
 * on each call without keeping it.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvidemaxCarSharingBookingDurationInMinutesUntilMidnightFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvidemaxCarSharingBookingDurationInMinutesUntilMidnightFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvidemaxCarSharingBookingDurationInMinutesUntilMidnightFactory create(ActivityModule module) {
        return new ActivityModule_ProvidemaxCarSharingBookingDurationInMinutesUntilMidnightFactory(module);
    }

    /**
     * The value is a primitive int that cannot be null, and get() autoboxes it to Integer.
     */
    public static int provideMaxCarSharingBookingDurationInMinutesUntilMidnight(ActivityModule instance) {
        // The module method starts with a lowercase m after "provide" while this accessor
        // capitalises it; a rename on either side has to be reflected here.
        return instance.providemaxCarSharingBookingDurationInMinutesUntilMidnight();
    }

    @Override
    public Integer get() {
        return provideMaxCarSharingBookingDurationInMinutesUntilMidnight(module);
    }
}
