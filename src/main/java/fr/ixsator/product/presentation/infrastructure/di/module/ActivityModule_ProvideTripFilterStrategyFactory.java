/*
 * Supplies a TripFilterStrategy that ActivityModule builds from a TripSpecificationProvider. get()
 * takes the specification provider from its injected Provider, casts it, and hands module and
 * value to the static provideTripFilterStrategy, which rejects a null result. No instance is kept
 * between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideTripFilterStrategyFactory implements Provider {

    public final ActivityModule module;

    /**
     * Raw Provider whose result get() casts to TripSpecificationProvider; any other type fails
     * with ClassCastException.
     */
    public final Provider tripSpecificationProviderProvider;

    public ActivityModule_ProvideTripFilterStrategyFactory(ActivityModule module,
                                                           Provider tripSpecificationProviderProvider) {
        this.module = module;
        this.tripSpecificationProviderProvider = tripSpecificationProviderProvider;
    }

    public static ActivityModule_ProvideTripFilterStrategyFactory create(ActivityModule module,
                                                                         Provider tripSpecificationProviderProvider) {

        return new ActivityModule_ProvideTripFilterStrategyFactory(module,
                tripSpecificationProviderProvider);
    }

    /**
     * Static path for callers that already hold a TripSpecificationProvider. The module's result
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static TripFilterStrategy provideTripFilterStrategy(ActivityModule instance,
                                                               TripSpecificationProvider tripSpecificationProvider) {
        return (TripFilterStrategy) Preconditions.checkNotNullFromProvides(instance.provideTripFilterStrategy(
                tripSpecificationProvider));
    }

    @Override
    public TripFilterStrategy get() {
        // A TripSpecificationProvider is requested on each call, then the module is asked again
        // for a strategy.
        return provideTripFilterStrategy(module, (TripSpecificationProvider) tripSpecificationProviderProvider.get());
    }
}
