/*
 * Binds the DockableResourceProvider interface type to a concrete DockableResourceProviderImpl.
 * get() obtains an implementation instance from its Provider and casts it. The module then turns
 * it into the interface-typed result, which is null-checked before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProviderImpl;

import javax.inject.Provider;

public final class ActivityModule_ProvideDockableResourceProviderFactory implements Provider {
    public final ActivityModule module;

    /**
     * This is a raw Provider, so only the cast in get() enforces that it yields a
     * DockableResourceProviderImpl.
     */
    public final Provider dockableResourceProviderImplProvider;

    public ActivityModule_ProvideDockableResourceProviderFactory(ActivityModule module, Provider dockableResourceProviderImplProvider) {
        this.module = module;
        this.dockableResourceProviderImplProvider = dockableResourceProviderImplProvider;
    }

    public static ActivityModule_ProvideDockableResourceProviderFactory create(ActivityModule module, Provider dockableResourceProviderImplProvider) {
        return new ActivityModule_ProvideDockableResourceProviderFactory(module, dockableResourceProviderImplProvider);
    }

    public static DockableResourceProvider provideDockableResourceProvider(ActivityModule module, DockableResourceProviderImpl dockableResourceProviderImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideDockableResourceProvider(dockableResourceProviderImpl));
    }

    @Override
    public DockableResourceProvider get() {
        // The implementation is requested on every call. Whether callers share one instance
        // depends on how that provider is scoped, not on this class.
        return provideDockableResourceProvider(module, (DockableResourceProviderImpl) dockableResourceProviderImplProvider.get());
    }
}
