/*
 * Builds a FavoriteController from the module using a UseCaseRunner and a UseCaseFactory drawn
 * from two Providers. get() resolves and casts both, then the static method calls the module and
 * rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.FavoriteController;

import javax.inject.Provider;

public final class ActivityModule_ProvideFavoriteControllerFactory implements Provider {
    public final ActivityModule module;

    /**
     * The provider is stored unresolved, so the runner is not obtained until get() runs.
     */
    public final Provider useCaseRunnerProvider;

    public final Provider useCaseFactoryProvider;

    public ActivityModule_ProvideFavoriteControllerFactory(ActivityModule module, Provider useCaseRunnerProvider, Provider useCaseFactoryProvider) {
        this.module = module;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    public static ActivityModule_ProvideFavoriteControllerFactory create(ActivityModule module, Provider useCaseRunnerProvider, Provider useCaseFactoryProvider) {
        return new ActivityModule_ProvideFavoriteControllerFactory(module, useCaseRunnerProvider, useCaseFactoryProvider);
    }

    public static FavoriteController provideFavoriteController(ActivityModule module, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideFavoriteController(useCaseRunner, useCaseFactory));
    }

    @Override
    public FavoriteController get() {
        // The runner is fetched before the factory because arguments are evaluated left to right.
        // Both providers are queried on every call, so any sharing of these dependencies across
        // calls depends on the providers' own scoping.
        return provideFavoriteController(module, (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get());
    }
}
