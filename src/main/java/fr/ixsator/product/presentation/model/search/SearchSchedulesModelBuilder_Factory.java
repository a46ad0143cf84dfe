/*
 * Supplies SearchSchedulesModelBuilder instances via javax.inject Provider. The constructor stores
 * providers for a Context, a TripPointEntityMapper and a LineModelMapper in final fields. Each
 * get() queries them and passes the three values to newInstance, which calls the builder
 * constructor. create is a static counterpart of the constructor, and newInstance lets callers
 * that already hold the objects skip the providers.
 */
package fr.ixsator.product.presentation.model.search;

import android.content.Context;

import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class SearchSchedulesModelBuilder_Factory
        implements Provider<SearchSchedulesModelBuilder> {
    private final Provider<Context> contextProvider;

    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

    /**
     * Typed as a LineModelMapper provider. The lineEntity naming carries through to the matching
     * parameter of newInstance.
     */
    private final Provider<LineModelMapper> lineEntityMapperProvider;

    public SearchSchedulesModelBuilder_Factory(Provider<Context> contextProvider,
                                               Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                               Provider<LineModelMapper> lineEntityMapperProvider) {
        this.contextProvider = contextProvider;
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.lineEntityMapperProvider = lineEntityMapperProvider;
    }

    @Override
    public SearchSchedulesModelBuilder get() {
        // Providers are queried left to right: context, trip point mapper, line mapper. Each call
        // produces a new builder, and a null provider surfaces here as NullPointerException.
        return newInstance(contextProvider.get(), tripPointEntityMapperProvider.get(),
                lineEntityMapperProvider.get());
    }

    public static SearchSchedulesModelBuilder_Factory create(Provider<Context> contextProvider,
                                                             Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                                             Provider<LineModelMapper> lineEntityMapperProvider) {
        return new SearchSchedulesModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider,
                lineEntityMapperProvider);
    }

    public static SearchSchedulesModelBuilder newInstance(Context context,
                                                          TripPointEntityMapper tripPointEntityMapper,
                                                          LineModelMapper lineEntityMapper) {
        return new SearchSchedulesModelBuilder(context, tripPointEntityMapper, lineEntityMapper);
    }
}
