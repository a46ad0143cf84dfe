/*
 * Supplies ServiceDescriptionModelBuilder objects to the injection graph: get() pulls a
 * CustomersMapper from the stored provider and hands it to newInstance, which runs the builder's
 * constructor. create and newInstance are static shortcuts for building the factory or a builder
 * by hand.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class ServiceDescriptionModelBuilder_Factory implements Provider {
    private final Provider<CustomersMapper> customersMapperProvider;

    public ServiceDescriptionModelBuilder_Factory(Provider<CustomersMapper> customersMapperProvider) {
        this.customersMapperProvider = customersMapperProvider;
    }

    public static ServiceDescriptionModelBuilder_Factory create(Provider<CustomersMapper> customersMapperProvider) {
        return new ServiceDescriptionModelBuilder_Factory(customersMapperProvider);
    }

    public static ServiceDescriptionModelBuilder newInstance(CustomersMapper customersMapper) {
        return new ServiceDescriptionModelBuilder(customersMapper);
    }

    @Override // javax.inject.Provider
    public ServiceDescriptionModelBuilder get() {
        // Makes a new builder on every call; whether the mapper is reused depends on the wrapped
        // provider.
        return newInstance(this.customersMapperProvider.get());
    }
}
