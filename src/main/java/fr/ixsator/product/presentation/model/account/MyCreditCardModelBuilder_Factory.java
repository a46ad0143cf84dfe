/*
 * Injection provider for MyCreditCardModelBuilder, holding providers for an account mobility
 * service repository and a customers mapper. get resolves both on every call and hands them to
 * newInstance, which calls the builder's constructor. create is the static form of the
 * constructor.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class MyCreditCardModelBuilder_Factory implements Provider<MyCreditCardModelBuilder> {
	private final Provider<AccountMobilityServiceRepository> accountMobilityServiceRepositoryProvider;

	private final Provider<CustomersMapper> customersMapperProvider;

	public MyCreditCardModelBuilder_Factory(Provider<AccountMobilityServiceRepository> accountMobilityServiceRepositoryProvider, Provider<CustomersMapper> customersMapperProvider) {
		this.accountMobilityServiceRepositoryProvider = accountMobilityServiceRepositoryProvider;
		this.customersMapperProvider = customersMapperProvider;
	}

	public static MyCreditCardModelBuilder_Factory create(Provider<AccountMobilityServiceRepository> accountMobilityServiceRepositoryProvider, Provider<CustomersMapper> customersMapperProvider) {
		return new MyCreditCardModelBuilder_Factory(accountMobilityServiceRepositoryProvider, customersMapperProvider);
	}

	/**
	 * Arguments go to the constructor in this order: repository first, then mapper; it must stay
	 * aligned with the MyCreditCardModelBuilder constructor.
	 */
	public static MyCreditCardModelBuilder newInstance(AccountMobilityServiceRepository accountMobilityServiceRepository, CustomersMapper customersMapper) {
		return new MyCreditCardModelBuilder(accountMobilityServiceRepository, customersMapper);
	}

	@Override
	public MyCreditCardModelBuilder get() {
		return newInstance(accountMobilityServiceRepositoryProvider.get(), customersMapperProvider.get());
	}
}
