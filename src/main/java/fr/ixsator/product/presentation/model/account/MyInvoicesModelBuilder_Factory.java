/*
 * Injection provider for MyInvoicesModelBuilder, which depends on a customers mapper, a header
 * mapper, a ticketing entity mapper and a DateTimeManager. The four providers are stored
 * unresolved and queried in get. create is a static equivalent of the constructor.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;
import fr.ixsator.product.presentation.model.mapper.HeaderMapper;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;

import javax.inject.Provider;

public final class MyInvoicesModelBuilder_Factory implements Provider<MyInvoicesModelBuilder> {
	private final Provider<CustomersMapper> customersMapperProvider;

	private final Provider<HeaderMapper> headerMapperProvider;

	private final Provider<TicketingEntityMapper> ticketingEntityMapperProvider;

	private final Provider<DateTimeManager> dateTimeManagerProvider;

	public MyInvoicesModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider, Provider<HeaderMapper> headerMapperProvider, Provider<TicketingEntityMapper> ticketingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
		this.customersMapperProvider = customersMapperProvider;
		this.headerMapperProvider = headerMapperProvider;
		this.ticketingEntityMapperProvider = ticketingEntityMapperProvider;
		this.dateTimeManagerProvider = dateTimeManagerProvider;
	}

	public static MyInvoicesModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider, Provider<HeaderMapper> headerMapperProvider, Provider<TicketingEntityMapper> ticketingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
		return new MyInvoicesModelBuilder_Factory(customersMapperProvider, headerMapperProvider, ticketingEntityMapperProvider, dateTimeManagerProvider);
	}

	/**
	 * The four arguments reach the MyInvoicesModelBuilder constructor in the order customers
	 * mapper, header mapper, ticketing mapper, date manager; both sides must change together.
	 */
	public static MyInvoicesModelBuilder newInstance(CustomersMapper customersMapper, HeaderMapper headerMapper, TicketingEntityMapper ticketingEntityMapper, DateTimeManager dateTimeManager) {
		return new MyInvoicesModelBuilder(customersMapper, headerMapper, ticketingEntityMapper, dateTimeManager);
	}

	@Override
	public MyInvoicesModelBuilder get() {
		// Each call resolves all four providers anew and returns a new builder; instance sharing
		// depends on each provider's scoping.
		return newInstance(customersMapperProvider.get(), headerMapperProvider.get(), ticketingEntityMapperProvider.get(), dateTimeManagerProvider.get());
	}
}
