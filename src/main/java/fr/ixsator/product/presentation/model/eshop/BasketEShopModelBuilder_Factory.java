/*
 * Supplies BasketEShopModelBuilder instances that depend only on an EShopMapper. create stores the
 * mapper provider, and get resolves it on each call and delegates to newInstance, which builds a
 * new builder every time.
 */
package fr.ixsator.product.presentation.model.eshop;

import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class BasketEShopModelBuilder_Factory implements Provider<BasketEShopModelBuilder> {
  private final Provider<EShopMapper> eShopMapperProvider;

  public BasketEShopModelBuilder_Factory(Provider<EShopMapper> eShopMapperProvider) {
    this.eShopMapperProvider = eShopMapperProvider;
  }

  @Override
  public BasketEShopModelBuilder get() {
    return newInstance(eShopMapperProvider.get());
  }

  public static BasketEShopModelBuilder_Factory create(
      Provider<EShopMapper> eShopMapperProvider) {
    return new BasketEShopModelBuilder_Factory(eShopMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold an EShopMapper.
   */
  public static BasketEShopModelBuilder newInstance(EShopMapper eShopMapper) {
    return new BasketEShopModelBuilder(eShopMapper);
  }
}
