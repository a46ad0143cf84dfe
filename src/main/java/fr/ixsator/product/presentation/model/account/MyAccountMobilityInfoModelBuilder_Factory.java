/*
 * Injection provider for MyAccountMobilityInfoModelBuilder. Each get resolves a CustomersMapper
 * from the stored provider and builds a new builder through newInstance. create wraps the
 * constructor, and whether successive builders share one mapper depends on that provider's scope.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class MyAccountMobilityInfoModelBuilder_Factory implements Provider<MyAccountMobilityInfoModelBuilder> {
	private final Provider<CustomersMapper> customersMapperProvider;

	public MyAccountMobilityInfoModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
		this.customersMapperProvider = customersMapperProvider;
	}

	public static MyAccountMobilityInfoModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider) {
		return new MyAccountMobilityInfoModelBuilder_Factory(customersMapperProvider);
	}

	public static MyAccountMobilityInfoModelBuilder newInstance(CustomersMapper customersMapper) {
		return new MyAccountMobilityInfoModelBuilder(customersMapper);
	}

	@Override
	public MyAccountMobilityInfoModelBuilder get() {
		return newInstance(customersMapperProvider.get());
	}
}
