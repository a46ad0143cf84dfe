/*
 * Exposes the boolean from ActivityModule.provideUseTripFare as a Provider; the static method
 * returns the primitive and get() boxes it.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideUseTripFareFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideUseTripFareFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideUseTripFareFactory create(ActivityModule module) {

        return new ActivityModule_ProvideUseTripFareFactory(module);
    }

    public static boolean provideUseTripFare(ActivityModule instance) {
        return instance.provideUseTripFare();
    }

    @Override
    public Boolean get() {
        // Autoboxed to Boolean. A primitive cannot be null, so there is no Preconditions check
        // here, unlike the factories that return objects.
        return provideUseTripFare(module);
    }
}
