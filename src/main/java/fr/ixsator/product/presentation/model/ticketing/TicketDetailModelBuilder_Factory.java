/*
 * Supplies TicketDetailModelBuilder instances from three wrapped providers, one each for the
 * entity mapper, the date-time manager and the customers mapper. Nothing is resolved at
 * construction; each get call asks all three providers and passes their results to newInstance,
 * which is the only place in this factory where the builder's constructor is invoked.
 */
package fr.ixsator.product.presentation.model.ticketing;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;

import javax.inject.Provider;

public final class TicketDetailModelBuilder_Factory implements Provider<TicketDetailModelBuilder> {
  private final Provider<TicketingEntityMapper> ticketingEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<CustomersMapper> customersMapperProvider;

  /**
   * Stores the three providers unchanged; none of them is called yet.
   */
  public TicketDetailModelBuilder_Factory(Provider<TicketingEntityMapper> ticketingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CustomersMapper> customersMapperProvider) {
    this.ticketingEntityMapperProvider = ticketingEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.customersMapperProvider = customersMapperProvider;
  }

  @Override
  public TicketDetailModelBuilder get() {
    // Argument order must match the builder's constructor: ticketing mapper, then date-time
    // manager, then customers mapper; the providers are queried in that same left-to-right order.
    return newInstance(ticketingEntityMapperProvider.get(), dateTimeManagerProvider.get(), customersMapperProvider.get());
  }

  public static TicketDetailModelBuilder_Factory create(
      Provider<TicketingEntityMapper> ticketingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CustomersMapper> customersMapperProvider) {
    return new TicketDetailModelBuilder_Factory(ticketingEntityMapperProvider, dateTimeManagerProvider, customersMapperProvider);
  }

  public static TicketDetailModelBuilder newInstance(TicketingEntityMapper ticketingEntityMapper,
      DateTimeManager dateTimeManager, CustomersMapper customersMapper) {
    return new TicketDetailModelBuilder(ticketingEntityMapper, dateTimeManager, customersMapper);
  }
}
