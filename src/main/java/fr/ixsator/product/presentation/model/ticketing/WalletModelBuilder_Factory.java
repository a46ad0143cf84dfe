/*
 * Supplies WalletModelBuilder instances, creating a new one per get call with a CustomersMapper
 * fetched from the wrapped provider at that time.
 */
package fr.ixsator.product.presentation.model.ticketing;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class WalletModelBuilder_Factory implements Provider<WalletModelBuilder> {
  private final Provider<CustomersMapper> customersMapperProvider;

  public WalletModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
    this.customersMapperProvider = customersMapperProvider;
  }

  @Override
  public WalletModelBuilder get() {
    return newInstance(customersMapperProvider.get());
  }

  /**
   * Wraps the provider in a new factory on every call, unlike the dependency-free factories that
   * reuse one shared instance.
   */
  public static WalletModelBuilder_Factory create(
      Provider<CustomersMapper> customersMapperProvider) {
    return new WalletModelBuilder_Factory(customersMapperProvider);
  }

  public static WalletModelBuilder newInstance(CustomersMapper customersMapper) {
    return new WalletModelBuilder(customersMapper);
  }
}
