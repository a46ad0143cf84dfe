/*
 * Builds OrderHistoryModelBuilder objects from an EShopMapper provider. Building the factory
 * through create or the constructor just stores the provider, and get later fetches the mapper and
 * calls newInstance.
 */
package fr.ixsator.product.presentation.model.eshop;

import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class OrderHistoryModelBuilder_Factory implements Provider<OrderHistoryModelBuilder> {
  private final Provider<EShopMapper> eShopMapperProvider;

  public OrderHistoryModelBuilder_Factory(Provider<EShopMapper> eShopMapperProvider) {
    this.eShopMapperProvider = eShopMapperProvider;
  }

  @Override
  public OrderHistoryModelBuilder get() {
    return newInstance(eShopMapperProvider.get());
  }

  public static OrderHistoryModelBuilder_Factory create(Provider<EShopMapper> eShopMapperProvider) {
    return new OrderHistoryModelBuilder_Factory(eShopMapperProvider);
  }

  /**
   * Usable directly when the caller already has a mapper and wants to skip the provider.
   */
  public static OrderHistoryModelBuilder newInstance(EShopMapper eShopMapper) {
    return new OrderHistoryModelBuilder(eShopMapper);
  }
}
