/*
 * Exposes a DisruptionDataRepository as the domain DisruptionRepository by passing it to the
 * module's provideDisruptionRepository. get pulls the data repository from the stored provider.
 * The static method throws NullPointerException if the module returns null, then casts the result
 * to DisruptionRepository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.DisruptionDataRepository;
import fr.ixsator.product.domain.repository.DisruptionRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisruptionRepositoryFactory implements Provider {
    public final ApplicationModule module;
    public final Provider repositoryProvider;

    public ApplicationModule_ProvideDisruptionRepositoryFactory(ApplicationModule applicationModule, Provider provider) {
        this.module = applicationModule;
        this.repositoryProvider = provider;
    }

    public static DisruptionRepository provideDisruptionRepository(ApplicationModule instance, DisruptionDataRepository disruptionDataRepository) {
        return (DisruptionRepository) Preconditions.checkNotNullFromProvides(instance.provideDisruptionRepository(disruptionDataRepository));
    }

    public static ApplicationModule_ProvideDisruptionRepositoryFactory create(ApplicationModule instance, Provider repositoryProvider) {
        return new ApplicationModule_ProvideDisruptionRepositoryFactory(instance, repositoryProvider);
    }

    @Override
    public DisruptionRepository get() {
        // The data repository is requested on every call and nothing is cached, so sharing one
        // instance depends on the provider and the module.
        return provideDisruptionRepository(this.module, (DisruptionDataRepository) this.repositoryProvider.get());
    }
}
