/*
 * Supplies SearchTripPointModelBuilder instances via javax.inject Provider. The constructor keeps
 * providers for a Context, a TripPointEntityMapper and a TaxiEntityMapper in final fields. Every
 * get() queries all three and forwards the results to newInstance, which calls the builder
 * constructor. newInstance also lets callers that hold the three objects build directly.
 */
package fr.ixsator.product.presentation.model.search;

import android.content.Context;

import fr.ixsator.product.presentation.model.mapper.TaxiEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class SearchTripPointModelBuilder_Factory
        implements Provider<SearchTripPointModelBuilder> {
    private final Provider<Context> contextProvider;

    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

    private final Provider<TaxiEntityMapper> taxiEntityMapperProvider;

    public SearchTripPointModelBuilder_Factory(Provider<Context> contextProvider,
                                               Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                               Provider<TaxiEntityMapper> taxiEntityMapperProvider) {
        // Providers are stored as given, without checks. A null one only fails when get()
        // dereferences it.
        this.contextProvider = contextProvider;
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.taxiEntityMapperProvider = taxiEntityMapperProvider;
    }

    @Override
    public SearchTripPointModelBuilder get() {
        // Arguments are evaluated left to right, so the context provider is queried first, then
        // the trip point mapper, then the taxi mapper. Each call returns a new builder.
        return newInstance(contextProvider.get(), tripPointEntityMapperProvider.get(),
                taxiEntityMapperProvider.get());
    }

    public static SearchTripPointModelBuilder_Factory create(Provider<Context> contextProvider,
                                                             Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                                             Provider<TaxiEntityMapper> taxiEntityMapperProvider) {
        return new SearchTripPointModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider,
                taxiEntityMapperProvider);
    }

    public static SearchTripPointModelBuilder newInstance(Context context,
                                                          TripPointEntityMapper tripPointEntityMapper,
                                                          TaxiEntityMapper taxiEntityMapper) {
        return new SearchTripPointModelBuilder(context, tripPointEntityMapper, taxiEntityMapper);
    }
}
