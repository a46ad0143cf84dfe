/*
 * Supplies TripDetailsModelBuilder instances via javax.inject Provider. It holds providers for a
 * TripPointEntityMapper, a TrackingSectionSanityChecker and a DateTimeManager. get() queries them
 * and passes the three results to newInstance, which calls the builder constructor. The
 * sanity-checker provider may be a TrackingSectionSanityChecker_Factory, which also asks for a
 * DateTimeManager; wired that way, one get() makes two DateTimeManager requests.
 */
package fr.ixsator.product.presentation.model.plantrip;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class TripDetailsModelBuilder_Factory
        implements Provider<TripDetailsModelBuilder> {
    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

    private final Provider<TrackingSectionSanityChecker> sanityCheckerProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public TripDetailsModelBuilder_Factory(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                           Provider<TrackingSectionSanityChecker> sanityCheckerProvider,
                                           Provider<DateTimeManager> dateTimeManagerProvider) {
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.sanityCheckerProvider = sanityCheckerProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public TripDetailsModelBuilder get() {
        // Arguments are evaluated left to right, so the mapper is requested first, then the sanity
        // checker, then the DateTimeManager. Each call produces a new builder.
        return newInstance(tripPointEntityMapperProvider.get(), sanityCheckerProvider.get(),
                dateTimeManagerProvider.get());
    }

    public static TripDetailsModelBuilder_Factory create(Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
                                                         Provider<TrackingSectionSanityChecker> sanityCheckerProvider,
                                                         Provider<DateTimeManager> dateTimeManagerProvider) {
        return new TripDetailsModelBuilder_Factory(tripPointEntityMapperProvider, sanityCheckerProvider,
                dateTimeManagerProvider);
    }

    /**
     * The parameter order mirrors that of the builder constructor.
     */
    public static TripDetailsModelBuilder newInstance(TripPointEntityMapper tripPointEntityMapper,
                                                      TrackingSectionSanityChecker sectionSanityChecker,
                                                      DateTimeManager dateTimeManager) {
        return new TripDetailsModelBuilder(tripPointEntityMapper, sectionSanityChecker, dateTimeManager);
    }
}
