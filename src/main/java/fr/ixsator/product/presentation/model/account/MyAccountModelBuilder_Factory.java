/*
 * Injection provider for MyAccountModelBuilder, which needs five dependencies: user entity mapper,
 * customers mapper, header mapper, networks repository and error element provider. Each is held as
 * a Provider and resolved only when get runs. create mirrors the constructor, and newInstance
 * builds the model builder from ready instances.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;
import fr.ixsator.product.presentation.model.mapper.HeaderMapper;
import fr.ixsator.product.presentation.model.mapper.UserEntityMapper;

import javax.inject.Provider;

public final class MyAccountModelBuilder_Factory implements Provider<MyAccountModelBuilder> {
	/**
	 * None of these providers is called here; each is resolved in get, in declaration order.
	 */
	private final Provider<UserEntityMapper> userEntityMapperProvider;

	private final Provider<CustomersMapper> customersMapperProvider;

	private final Provider<HeaderMapper> headerMapperProvider;

	private final Provider<NetworksRepository> networksRepositoryProvider;

	private final Provider<ErrorElementProvider> errorElementProvider;

	public MyAccountModelBuilder_Factory(Provider<UserEntityMapper> userEntityMapperProvider, Provider<CustomersMapper> customersMapperProvider, Provider<HeaderMapper> headerMapperProvider, Provider<NetworksRepository> networksRepositoryProvider, Provider<ErrorElementProvider> errorElementProvider) {
		this.userEntityMapperProvider = userEntityMapperProvider;
		this.customersMapperProvider = customersMapperProvider;
		this.headerMapperProvider = headerMapperProvider;
		this.networksRepositoryProvider = networksRepositoryProvider;
		this.errorElementProvider = errorElementProvider;
	}

	public static MyAccountModelBuilder_Factory create(Provider<UserEntityMapper> userEntityMapperProvider, Provider<CustomersMapper> customersMapperProvider, Provider<HeaderMapper> headerMapperProvider, Provider<NetworksRepository> networksRepositoryProvider, Provider<ErrorElementProvider> errorElementProvider) {
		return new MyAccountModelBuilder_Factory(userEntityMapperProvider, customersMapperProvider, headerMapperProvider, networksRepositoryProvider, errorElementProvider);
	}

	/**
	 * Parameter order follows the MyAccountModelBuilder constructor, so adding or reordering a
	 * dependency there needs the same change here and in get.
	 */
	public static MyAccountModelBuilder newInstance(UserEntityMapper userEntityMapper, CustomersMapper customersMapper, HeaderMapper headerMapper, NetworksRepository networksRepository, ErrorElementProvider errorElementProvider) {
		return new MyAccountModelBuilder(userEntityMapper, customersMapper, headerMapper, networksRepository, errorElementProvider);
	}

	@Override
	public MyAccountModelBuilder get() {
		// Every call resolves all five providers again and yields a new builder; sharing of each
		// dependency depends on how its provider is scoped.
		return newInstance(userEntityMapperProvider.get(), customersMapperProvider.get(), headerMapperProvider.get(), networksRepositoryProvider.get(), errorElementProvider.get());
	}
}
