/*
 * Supplies a CarSharingRepository by calling the module's provideCarSharingRepository on each
 * get(), with only the module captured at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.CarSharingRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCarSharingRepositoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCarSharingRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideCarSharingRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCarSharingRepositoryFactory(module);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw NullPointerException, so callers
     * never receive null.
     */
    public static CarSharingRepository provideCarSharingRepository(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCarSharingRepository());
    }

    @Override
    public CarSharingRepository get() {
        return provideCarSharingRepository(module);
    }
}
