/*
 * Supplies an AvailableOfferRepository by calling the module's no-argument
 * provideAvailableOfferRepository on each get(). The constructor and create only capture the
 * module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAvailableOfferRepositoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideAvailableOfferRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideAvailableOfferRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideAvailableOfferRepositoryFactory(module);
    }

    /**
     * The module's result is passed through unchanged when it is non-null, and
     * checkNotNullFromProvides throws NullPointerException when it is null.
     */
    public static AvailableOfferRepository provideAvailableOfferRepository(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAvailableOfferRepository());
    }

    @Override
    public AvailableOfferRepository get() {
        return provideAvailableOfferRepository(module);
    }
}
