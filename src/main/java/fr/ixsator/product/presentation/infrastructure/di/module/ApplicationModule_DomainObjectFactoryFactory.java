/*
 * Supplies a DomainObjectFactory from ApplicationModule, with no dependencies. get() forwards to
 * the static provideDomainObjectFactory, which rejects a null from the module through
 * Preconditions.checkNotNullFromProvides.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.DomainObjectFactory;

import javax.inject.Provider;

public final class ApplicationModule_DomainObjectFactoryFactory implements Provider {
    /**
     * This is an ApplicationModule, not an ActivityModule: this factory reads from the
     * application-level module.
     */
    public final ApplicationModule module;

    public ApplicationModule_DomainObjectFactoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_DomainObjectFactoryFactory create(ApplicationModule module) {

        return new ApplicationModule_DomainObjectFactoryFactory(module);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides, and each get() asks the module again.
     */
    public static DomainObjectFactory provideDomainObjectFactory(ApplicationModule instance) {
        return (DomainObjectFactory) Preconditions.checkNotNullFromProvides(instance.provideDomainObjectFactory());
    }

    @Override
    public DomainObjectFactory get() {
        return provideDomainObjectFactory(module);
    }
}
