/*
 * Builds NextPassingTimeMapper objects from a DateTimeManager and a UnitProvider. The two
 * providers are stored once, and each get call reads both and passes the values to newInstance.
 * LineModelMapper_Factory can take this factory as its mapper provider.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class NextPassingTimeMapper_Factory implements Provider {

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Although it is named unitProvider, this field is a Provider of UnitProvider, and it is
     * unwrapped in get.
     */
    private final Provider<UnitProvider> unitProvider;

    public NextPassingTimeMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider) {
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.unitProvider = unitProvider;
    }

    public static NextPassingTimeMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider) {
        return new NextPassingTimeMapper_Factory(dateTimeManagerProvider, unitProvider);
    }

    /**
     * Constructs the mapper from the given values; the order is DateTimeManager first, then
     * UnitProvider.
     */
    public static NextPassingTimeMapper newInstance(DateTimeManager dateTimeManager, UnitProvider unitProvider) {
        return new NextPassingTimeMapper(dateTimeManager, unitProvider);
    }

    @Override
    public NextPassingTimeMapper get() {
        // The date provider is read first, then the unit provider. Each call returns a new mapper.
        return newInstance(dateTimeManagerProvider.get(), unitProvider.get());
    }
}
