/*
 * Supplies a BasketRepository by calling the module's no-argument provideBasketRepository on every
 * get(), after only capturing the module at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.eshop.BasketRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBasketRepositoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideBasketRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideBasketRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBasketRepositoryFactory(module);
    }

    /**
     * checkNotNullFromProvides returns a non-null module result as is and throws
     * NullPointerException on null.
     */
    public static BasketRepository provideBasketRepository(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasketRepository());
    }

    @Override
    public BasketRepository get() {
        return provideBasketRepository(module);
    }
}
