/*
 * Supplies SelectAccountMobilityServiceFormModelBuilder instances through javax.inject: create
 * wraps a CustomersMapper provider in a new factory, get() asks that provider for a mapper, and
 * newInstance passes it to the builder's constructor.
 */
package fr.ixsator.product.presentation.model.signin;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class SelectAccountMobilityServiceFormModelBuilder_Factory implements Provider<SelectAccountMobilityServiceFormModelBuilder> {
  private final Provider<CustomersMapper> customersMapperProvider;

  public SelectAccountMobilityServiceFormModelBuilder_Factory(
      Provider<CustomersMapper> customersMapperProvider) {
    this.customersMapperProvider = customersMapperProvider;
  }

  @Override
  public SelectAccountMobilityServiceFormModelBuilder get() {
    // Each get() call constructs a new builder and queries the mapper provider again.
    return newInstance(customersMapperProvider.get());
  }

  public static SelectAccountMobilityServiceFormModelBuilder_Factory create(
      Provider<CustomersMapper> customersMapperProvider) {
    return new SelectAccountMobilityServiceFormModelBuilder_Factory(customersMapperProvider);
  }

  /**
   * Static so a builder can be made directly from a mapper without going through any Provider.
   */
  public static SelectAccountMobilityServiceFormModelBuilder newInstance(
      CustomersMapper customersMapper) {
    return new SelectAccountMobilityServiceFormModelBuilder(customersMapper);
  }
}
