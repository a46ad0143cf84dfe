/*
 * Builds MapMarkerMapper objects, each composed of four other mappers: trip point, car sharing,
 * traffic event and crowdsourcing. The constructor or create stores one provider for each. Each
 * get call reads all four providers and passes the results to newInstance.
 * CarSharingEntityMapper_Factory and CrowdsourcingMapper_Factory in this package can serve as two
 * of those providers.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

public final class MapMarkerMapper_Factory implements Provider {

    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

    /**
     * Every read of this provider may build a new CarSharingEntityMapper, depending on what backs
     * the provider.
     */
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;

    private final Provider<TrafficEventEntityMapper> trafficEventEntityMapperProvider;

    /**
     * Each get call takes a new CrowdsourcingMapper from here if the provider is
     * CrowdsourcingMapper_Factory, because that factory's get always constructs a new object.
     */
    private final Provider<CrowdsourcingMapper> crowdsourcingMapperProvider;

    public MapMarkerMapper_Factory(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                   Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
                                   Provider<TrafficEventEntityMapper> trafficEventEntityMapperProvider,
                                   Provider<CrowdsourcingMapper> crowdsourcingMapperProvider) {
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.trafficEventEntityMapperProvider = trafficEventEntityMapperProvider;
        this.crowdsourcingMapperProvider = crowdsourcingMapperProvider;
    }

    public static MapMarkerMapper_Factory create(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                                 Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
                                                 Provider<TrafficEventEntityMapper> trafficEventEntityMapperProvider,
                                                 Provider<CrowdsourcingMapper> crowdsourcingMapperProvider) {
        return new MapMarkerMapper_Factory(tripPointEntityMapperProvider, carSharingEntityMapperProvider, trafficEventEntityMapperProvider, crowdsourcingMapperProvider);
    }

    /**
     * Builds the mapper from ready-made collaborators without using the stored providers. The
     * order is trip point, car sharing, traffic event, then crowdsourcing, matching the
     * MapMarkerMapper constructor.
     */
    public static MapMarkerMapper newInstance(TripPointEntityMapper tripPointEntityMapper,
                                              CarSharingEntityMapper carSharingEntityMapper,
                                              TrafficEventEntityMapper trafficEventEntityMapper,
                                              CrowdsourcingMapper crowdsourcingMapper) {
        return new MapMarkerMapper(tripPointEntityMapper, carSharingEntityMapper, trafficEventEntityMapper, crowdsourcingMapper);
    }

    @Override
    public MapMarkerMapper get() {
        // Java evaluates arguments left to right, so the providers are read in field order. If one
        // of them throws, the later providers are not read and no MapMarkerMapper is returned.
        return newInstance(tripPointEntityMapperProvider.get(),
                carSharingEntityMapperProvider.get(),
                trafficEventEntityMapperProvider.get(),
                crowdsourcingMapperProvider.get());
    }
}
