/*
 * Creates OfferListEShopModelBuilder objects backed by one EShopMapper provider. The factory holds
 * only that provider; get resolves it at call time and passes the mapper to newInstance, so each
 * call yields a separate builder.
 */
package fr.ixsator.product.presentation.model.eshop;

import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class OfferListEShopModelBuilder_Factory implements Provider<OfferListEShopModelBuilder> {
  private final Provider<EShopMapper> eShopMapperProvider;

  public OfferListEShopModelBuilder_Factory(Provider<EShopMapper> eShopMapperProvider) {
    this.eShopMapperProvider = eShopMapperProvider;
  }

  @Override
  public OfferListEShopModelBuilder get() {
    return newInstance(eShopMapperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get.
   */
  public static OfferListEShopModelBuilder_Factory create(
      Provider<EShopMapper> eShopMapperProvider) {
    return new OfferListEShopModelBuilder_Factory(eShopMapperProvider);
  }

  public static OfferListEShopModelBuilder newInstance(EShopMapper eShopMapper) {
    return new OfferListEShopModelBuilder(eShopMapper);
  }
}
