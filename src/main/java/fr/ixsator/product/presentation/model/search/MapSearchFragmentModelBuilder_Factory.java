/*
 * Supplies MapSearchFragmentModelBuilder instances via javax.inject Provider. It keeps providers
 * for a TripPointEntityMapper, an ErrorElementProvider and a CarSharingEntityMapper in final
 * fields. Each get() queries all three and passes the results to newInstance, which calls the
 * builder constructor. create is a static counterpart of the constructor.
 */
package fr.ixsator.product.presentation.model.search;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class MapSearchFragmentModelBuilder_Factory
        implements Provider<MapSearchFragmentModelBuilder> {
    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

    private final Provider<ErrorElementProvider> errorElementProvider;

    /**
     * Supplies the CarSharingEntityMapper. The constructor and get() use this field name exactly
     * as spelled, so renaming it means updating them together.
     */
    private final Provider<CarSharingEntityMapper> caarSharingEntityMapperProvider;

    public MapSearchFragmentModelBuilder_Factory(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                                 Provider<ErrorElementProvider> errorElementProvider,
                                                 Provider<CarSharingEntityMapper> caarSharingEntityMapperProvider) {
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.errorElementProvider = errorElementProvider;
        this.caarSharingEntityMapperProvider = caarSharingEntityMapperProvider;
    }

    @Override
    public MapSearchFragmentModelBuilder get() {
        // Left-to-right argument evaluation queries the trip point mapper first, then the error
        // element provider, then the car sharing mapper. Each call yields a new builder.
        return newInstance(tripPointEntityMapperProvider.get(), errorElementProvider.get(),
                caarSharingEntityMapperProvider.get());
    }

    public static MapSearchFragmentModelBuilder_Factory create(
            Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
            Provider<ErrorElementProvider> errorElementProvider,
            Provider<CarSharingEntityMapper> caarSharingEntityMapperProvider) {
        return new MapSearchFragmentModelBuilder_Factory(tripPointEntityMapperProvider, errorElementProvider,
                caarSharingEntityMapperProvider);
    }

    public static MapSearchFragmentModelBuilder newInstance(TripPointEntityMapper tripPointEntityMapper,
                                                            ErrorElementProvider errorElementProvider,
                                                            CarSharingEntityMapper carSharingEntityMapper) {
        // The parameter order matches the builder constructor.
        return new MapSearchFragmentModelBuilder(tripPointEntityMapper, errorElementProvider,
                carSharingEntityMapper);
    }
}
