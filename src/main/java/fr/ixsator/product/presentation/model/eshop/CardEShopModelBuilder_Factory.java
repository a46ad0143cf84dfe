/*
 * Supplies CardEShopModelBuilder objects whose sole dependency is an EShopMapper. The provider is
 * kept unresolved until get, which fetches the mapper anew on each call and forwards it to
 * newInstance.
 */
package fr.ixsator.product.presentation.model.eshop;

import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class CardEShopModelBuilder_Factory implements Provider<CardEShopModelBuilder> {
  private final Provider<EShopMapper> eShopMapperProvider;

  public CardEShopModelBuilder_Factory(Provider<EShopMapper> eShopMapperProvider) {
    this.eShopMapperProvider = eShopMapperProvider;
  }

  @Override
  public CardEShopModelBuilder get() {
    // No caching: two get calls return two distinct builders.
    return newInstance(eShopMapperProvider.get());
  }

  public static CardEShopModelBuilder_Factory create(
      Provider<EShopMapper> eShopMapperProvider) {
    return new CardEShopModelBuilder_Factory(eShopMapperProvider);
  }

  public static CardEShopModelBuilder newInstance(EShopMapper eShopMapper) {
    return new CardEShopModelBuilder(eShopMapper);
  }
}
