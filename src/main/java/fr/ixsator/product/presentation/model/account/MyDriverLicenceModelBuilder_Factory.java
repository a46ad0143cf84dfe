/*
 * Injection provider for MyDriverLicenceModelBuilder. Each get obtains a CustomersMapper from the
 * stored provider and constructs a new builder through newInstance. create mirrors the
 * constructor, and mapper sharing across builders depends on that provider.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class MyDriverLicenceModelBuilder_Factory implements Provider<MyDriverLicenceModelBuilder> {
	private final Provider<CustomersMapper> customersMapperProvider;

	public MyDriverLicenceModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
		this.customersMapperProvider = customersMapperProvider;
	}

	public static MyDriverLicenceModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider) {
		return new MyDriverLicenceModelBuilder_Factory(customersMapperProvider);
	}

	public static MyDriverLicenceModelBuilder newInstance(CustomersMapper customersMapper) {
		return new MyDriverLicenceModelBuilder(customersMapper);
	}

	@Override
	public MyDriverLicenceModelBuilder get() {
		return newInstance(customersMapperProvider.get());
	}
}
