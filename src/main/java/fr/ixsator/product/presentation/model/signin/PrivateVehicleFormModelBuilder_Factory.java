/*
 * Supplies PrivateVehicleFormModelBuilder instances for injection: the factory keeps a
 * CustomersMapper provider, and get() pulls a mapper from it and hands it to newInstance, which
 * calls the builder's constructor.
 */
package fr.ixsator.product.presentation.model.signin;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class PrivateVehicleFormModelBuilder_Factory implements Provider<PrivateVehicleFormModelBuilder> {
  private final Provider<CustomersMapper> customersMapperProvider;

  public PrivateVehicleFormModelBuilder_Factory(
      Provider<CustomersMapper> customersMapperProvider) {
    this.customersMapperProvider = customersMapperProvider;
  }

  @Override
  public PrivateVehicleFormModelBuilder get() {
    // Builds a fresh builder on each call; whether the mapper is shared depends on what the
    // provider returns.
    return newInstance(customersMapperProvider.get());
  }

  public static PrivateVehicleFormModelBuilder_Factory create(
      Provider<CustomersMapper> customersMapperProvider) {
    return new PrivateVehicleFormModelBuilder_Factory(customersMapperProvider);
  }

  public static PrivateVehicleFormModelBuilder newInstance(CustomersMapper customersMapper) {
    return new PrivateVehicleFormModelBuilder(customersMapper);
  }
}
