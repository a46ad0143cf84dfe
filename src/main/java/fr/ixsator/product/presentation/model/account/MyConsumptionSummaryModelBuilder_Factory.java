/*
 * Injection provider for MyConsumptionSummaryModelBuilder. get fetches a CustomersMapper from the
 * held provider each time and passes it to newInstance, which constructs the builder. create is a
 * static equivalent of the constructor, and the provider's scope decides whether the mapper is
 * shared.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class MyConsumptionSummaryModelBuilder_Factory implements Provider<MyConsumptionSummaryModelBuilder> {
	private final Provider<CustomersMapper> customersMapperProvider;

	public MyConsumptionSummaryModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
		this.customersMapperProvider = customersMapperProvider;
	}

	public static MyConsumptionSummaryModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider) {
		return new MyConsumptionSummaryModelBuilder_Factory(customersMapperProvider);
	}

	public static MyConsumptionSummaryModelBuilder newInstance(CustomersMapper customersMapper) {
		return new MyConsumptionSummaryModelBuilder(customersMapper);
	}

	@Override
	public MyConsumptionSummaryModelBuilder get() {
		return newInstance(customersMapperProvider.get());
	}
}
