/*
 * Supplies TrackingSectionSanityChecker instances via javax.inject Provider. On each get() it
 * queries the stored DateTimeManager provider and passes the result to newInstance.
 */
package fr.ixsator.product.presentation.model.plantrip;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TrackingSectionSanityChecker_Factory
        implements Provider<TrackingSectionSanityChecker> {
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public TrackingSectionSanityChecker_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public TrackingSectionSanityChecker get() {
        return newInstance(dateTimeManagerProvider.get());
    }

    public static TrackingSectionSanityChecker_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
        return new TrackingSectionSanityChecker_Factory(dateTimeManagerProvider);
    }

    /**
     * Builds a checker directly from a DateTimeManager already in hand, without a provider. get()
     * delegates here, so both paths use the same constructor call.
     */
    public static TrackingSectionSanityChecker newInstance(DateTimeManager dateTimeManager) {
        return new TrackingSectionSanityChecker(dateTimeManager);
    }
}
