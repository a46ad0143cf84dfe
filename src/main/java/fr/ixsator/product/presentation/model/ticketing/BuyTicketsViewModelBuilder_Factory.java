/*
 * Supplies BuyTicketsViewModelBuilder instances, constructing a new builder on every get with a
 * TicketingEntityMapper pulled from the wrapped provider at call time.
 */
package fr.ixsator.product.presentation.model.ticketing;

import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;

import javax.inject.Provider;

public final class BuyTicketsViewModelBuilder_Factory implements Provider<BuyTicketsViewModelBuilder> {
  private final Provider<TicketingEntityMapper> ticketingEntityMapperProvider;

  public BuyTicketsViewModelBuilder_Factory(
      Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
    this.ticketingEntityMapperProvider = ticketingEntityMapperProvider;
  }

  @Override
  public BuyTicketsViewModelBuilder get() {
    // Each get returns a distinct builder; whether builders share one mapper depends on what the
    // wrapped provider returns.
    return newInstance(ticketingEntityMapperProvider.get());
  }

  public static BuyTicketsViewModelBuilder_Factory create(
      Provider<TicketingEntityMapper> ticketingEntityMapperProvider) {
    return new BuyTicketsViewModelBuilder_Factory(ticketingEntityMapperProvider);
  }

  /**
   * Bypasses providers entirely, for use when the mapper is already in hand.
   */
  public static BuyTicketsViewModelBuilder newInstance(
      TicketingEntityMapper ticketingEntityMapper) {
    return new BuyTicketsViewModelBuilder(ticketingEntityMapper);
  }
}
