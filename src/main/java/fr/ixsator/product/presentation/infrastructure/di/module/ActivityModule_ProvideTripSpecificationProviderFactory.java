/*
 * Supplies a TripSpecificationProvider straight from ActivityModule, with no other dependency.
 * get() and the static provideTripSpecificationProvider both end in the module call, and
 * Preconditions.checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideTripSpecificationProviderFactory implements Provider {

    public final ActivityModule module;

    public ActivityModule_ProvideTripSpecificationProviderFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideTripSpecificationProviderFactory create(ActivityModule module) {

        return new ActivityModule_ProvideTripSpecificationProviderFactory(module);
    }

    public static TripSpecificationProvider provideTripSpecificationProvider(ActivityModule instance) {
        return (TripSpecificationProvider) Preconditions.checkNotNullFromProvides(instance.provideTripSpecificationProvider());
    }

    @Override
    public TripSpecificationProvider get() {
        // No caching: each call reaches the module again.
        return provideTripSpecificationProvider(module);
    }
}
