/*
 * Supplies BuyTicketConfirmationModelBuilder instances, each created fresh on get with a
 * CustomersMapper taken from the wrapped provider at that moment.
 */
package fr.ixsator.product.presentation.model.ticketing;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class BuyTicketConfirmationModelBuilder_Factory implements Provider<BuyTicketConfirmationModelBuilder> {
  private final Provider<CustomersMapper> customersMapperProvider;

  public BuyTicketConfirmationModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
    this.customersMapperProvider = customersMapperProvider;
  }

  @Override
  public BuyTicketConfirmationModelBuilder get() {
    return newInstance(customersMapperProvider.get());
  }

  /**
   * Static entry point that wraps a provider; newInstance below skips the provider layer and takes
   * an already-resolved mapper, so callers can build a builder directly.
   */
  public static BuyTicketConfirmationModelBuilder_Factory create(
      Provider<CustomersMapper> customersMapperProvider) {
    return new BuyTicketConfirmationModelBuilder_Factory(customersMapperProvider);
  }

  public static BuyTicketConfirmationModelBuilder newInstance(CustomersMapper customersMapper) {
    return new BuyTicketConfirmationModelBuilder(customersMapper);
  }
}
