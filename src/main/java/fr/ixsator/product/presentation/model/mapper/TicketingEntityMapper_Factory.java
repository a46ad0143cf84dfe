/*
 * Builds TicketingEntityMapper objects from a DateTimeManager and a CustomersMapper. Each get call
 * reads both stored providers and passes the values to newInstance. If the customers provider is
 * CustomersMapper_Factory, the mapper it returns already has its formatter set.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TicketingEntityMapper_Factory implements Provider {

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * When this is backed by CustomersMapper_Factory, every read constructs a new CustomersMapper,
     * so two ticketing mappers built this way do not share one.
     */
    private final Provider<CustomersMapper> customersMapperProvider;

    public TicketingEntityMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
                                         Provider<CustomersMapper> customersMapperProvider) {
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.customersMapperProvider = customersMapperProvider;
    }

    public static TicketingEntityMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider,
                                                       Provider<CustomersMapper> customersMapperProvider) {
        return new TicketingEntityMapper_Factory(dateTimeManagerProvider, customersMapperProvider);
    }

    /**
     * Takes the collaborators directly. A CustomersMapper passed here is used exactly as given, so
     * callers who built it with CustomersMapper_Factory.newInstance must set its formatter first.
     */
    public static TicketingEntityMapper newInstance(DateTimeManager dateTimeManager, CustomersMapper customersMapper) {
        return new TicketingEntityMapper(dateTimeManager, customersMapper);
    }

    @Override
    public TicketingEntityMapper get() {
        // The date provider is read before the customers provider, and each call returns a new
        // mapper.
        return newInstance(dateTimeManagerProvider.get(), customersMapperProvider.get());
    }
}
