/*
 * Supplies ValidationDetailsModelBuilder objects: get() asks the stored provider for a
 * TicketingEntityMapper and passes it to newInstance, which calls the builder's constructor.
 * create wraps a provider in a factory, while newInstance builds directly from a mapper the caller
 * already has.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;

import javax.inject.Provider;

public final class ValidationDetailsModelBuilder_Factory implements Provider {
    private final Provider<TicketingEntityMapper> ticketingEntityMapperProvider;

    public ValidationDetailsModelBuilder_Factory(Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
        this.ticketingEntityMapperProvider = ticketingEntityMapperProvider;
    }

    public static ValidationDetailsModelBuilder_Factory create(Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
        return new ValidationDetailsModelBuilder_Factory(ticketingEntityMapperProvider);
    }

    public static ValidationDetailsModelBuilder newInstance(TicketingEntityMapper ticketingEntityMapper) {
        return new ValidationDetailsModelBuilder(ticketingEntityMapper);
    }

    @Override // javax.inject.Provider
    public ValidationDetailsModelBuilder get() {
        // The mapper is fetched here at call time, not when the factory is constructed, and a new
        // builder is made on every get().
        return newInstance(this.ticketingEntityMapperProvider.get());
    }
}
