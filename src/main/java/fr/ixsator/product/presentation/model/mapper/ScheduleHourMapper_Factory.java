/*
 * Builds ScheduleHourMapper objects that depend only on a DateTimeManager. get reads the stored
 * provider and passes the value to newInstance, which constructs a new mapper on each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class ScheduleHourMapper_Factory implements Provider {

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public ScheduleHourMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static ScheduleHourMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
        return new ScheduleHourMapper_Factory(dateTimeManagerProvider);
    }

    /**
     * Uses the given DateTimeManager directly, without going through the stored provider.
     */
    public static ScheduleHourMapper newInstance(DateTimeManager dateTimeManager) {
        return new ScheduleHourMapper(dateTimeManager);
    }

    @Override
    public ScheduleHourMapper get() {
        // The provider is read on each call, so two mappers share a DateTimeManager only if the
        // provider returns the same one.
        return newInstance(dateTimeManagerProvider.get());
    }
}
