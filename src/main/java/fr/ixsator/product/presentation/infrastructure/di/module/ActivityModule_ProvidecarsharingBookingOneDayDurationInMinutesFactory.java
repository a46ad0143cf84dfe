/*
 * Exposes the int from ActivityModule.providecarsharingBookingOneDayDurationInMinutes as a
 * Provider of Integer. The static accessor keeps the primitive and get() boxes it. An int cannot
 * be null, so no null check applies, and each get() reads the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory create(ActivityModule module) {

        return new ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory(module);
    }

    /**
     * The module returns a primitive int, which is autoboxed to Integer in get().
     */
    public static int provideCarsharingBookingOneDayDurationInMinutes(ActivityModule instance) {
        // The module method is spelled with a lowercase c after "provide", unlike this accessor,
        // so a rename on either side must be mirrored here.
        return instance.providecarsharingBookingOneDayDurationInMinutes();
    }

    @Override
    public Integer get() {
        return provideCarsharingBookingOneDayDurationInMinutes(module);
    }
}
