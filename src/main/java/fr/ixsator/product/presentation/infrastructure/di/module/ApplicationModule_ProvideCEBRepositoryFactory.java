/*
 * Supplies a CEBRepository on each get() by calling the module's provideCebRepository, whose
 * casing differs from this class's names.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.eshop.CEBRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCEBRepositoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCEBRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideCEBRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCEBRepositoryFactory(module);
    }

    /**
     * A non-null module result is returned directly, while null makes checkNotNullFromProvides
     * throw NullPointerException.
     */
    public static CEBRepository provideCEBRepository(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCebRepository());
    }

    @Override
    public CEBRepository get() {
        return provideCEBRepository(module);
    }
}
