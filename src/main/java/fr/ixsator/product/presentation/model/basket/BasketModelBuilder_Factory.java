/*
 * Supplies BasketModelBuilder objects: get() takes an ErrorElementProvider from the stored
 * provider and passes it to newInstance, which calls the builder's constructor; create builds the
 * factory from a provider.
 */
package fr.ixsator.product.presentation.model.basket;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class BasketModelBuilder_Factory implements Provider {
    /**
     * A provider of ErrorElementProvider despite the name; calling get() on it returns the object
     * the builder needs.
     */
    private final Provider<ErrorElementProvider> errorElementProvider;

    public BasketModelBuilder_Factory(Provider<ErrorElementProvider> errorElementProvider) {
        this.errorElementProvider = errorElementProvider;
    }

    public static BasketModelBuilder_Factory create(Provider<ErrorElementProvider> errorElementProvider) {
        return new BasketModelBuilder_Factory(errorElementProvider);
    }

    public static BasketModelBuilder newInstance(ErrorElementProvider errorElementProvider) {
        return new BasketModelBuilder(errorElementProvider);
    }

    @Override // javax.inject.Provider
    public BasketModelBuilder get() {
        return newInstance(this.errorElementProvider.get());
    }
}
