/*
 * Supplies a FareProfilesRepository from a FareProfilesDataRepository by way of the module's
 * provideFaresProfilesRepository method. get() resolves the data repository from its provider and
 * calls the static provideFareProfilesRepository, which null-checks the module's result. Only the
 * module and one provider are kept, so each get() resolves the data repository again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.FareProfilesDataRepository;
import fr.ixsator.product.domain.repository.FareProfilesRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFareProfilesRepositoryFactory
        implements Provider {
    public final ApplicationModule module;

    /**
     * Its value is resolved inside get(), so a failure to build the data repository appears when a
     * FareProfilesRepository is requested, not at construction.
     */
    public final Provider<FareProfilesDataRepository> fareProfilesDataRepositoryProvider;

    public ApplicationModule_ProvideFareProfilesRepositoryFactory(
            final ApplicationModule module,
            final Provider<FareProfilesDataRepository> fareProfilesDataRepositoryProvider) {
        this.module = module;
        this.fareProfilesDataRepositoryProvider = fareProfilesDataRepositoryProvider;
    }

    public static ApplicationModule_ProvideFareProfilesRepositoryFactory create(
            final ApplicationModule module,
            final Provider<FareProfilesDataRepository> fareProfilesDataRepositoryProvider) {
        return new ApplicationModule_ProvideFareProfilesRepositoryFactory(module,
                fareProfilesDataRepositoryProvider);
    }

    /**
     * The module decides how the data repository becomes the domain type. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FareProfilesRepository provideFareProfilesRepository(
            final ApplicationModule instance,
            final FareProfilesDataRepository fareProfilesDataRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFaresProfilesRepository(fareProfilesDataRepository));
    }

    @Override
    public FareProfilesRepository get() {
        // The provider is resolved before the module is called; any exception it throws stops the
        // call there.
        return provideFareProfilesRepository(module, fareProfilesDataRepositoryProvider.get());
    }
}
