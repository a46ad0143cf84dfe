/*
 * Injection provider for ConsumptionDetailsModelBuilder. On every get it resolves the
 * CustomersMapper provider and passes the mapper to newInstance, which calls the builder's
 * constructor. create is a static alternative to the constructor, and mapper sharing depends on
 * the provider supplied.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class ConsumptionDetailsModelBuilder_Factory implements Provider<ConsumptionDetailsModelBuilder> {
	private final Provider<CustomersMapper> customersMapperProvider;

	public ConsumptionDetailsModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
		this.customersMapperProvider = customersMapperProvider;
	}

	public static ConsumptionDetailsModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider) {
		return new ConsumptionDetailsModelBuilder_Factory(customersMapperProvider);
	}

	public static ConsumptionDetailsModelBuilder newInstance(CustomersMapper customersMapper) {
		return new ConsumptionDetailsModelBuilder(customersMapper);
	}

	@Override
	public ConsumptionDetailsModelBuilder get() {
		return newInstance(customersMapperProvider.get());
	}
}
