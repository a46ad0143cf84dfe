/*
 * Builds a HistoricController from the module using a UseCaseRunner and a UseCaseFactory supplied
 * through Providers. Its shape matches the favorite-controller factory and differs only in the
 * module method it calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.HistoricController;

import javax.inject.Provider;

public final class ActivityModule_ProvideHistoricControllerFactory implements Provider {
    public final ActivityModule module;

    /**
     * These raw Provider fields get their types only from the casts in get(), so a wrongly bound
     * provider fails there with a ClassCastException.
     */
    public final Provider useCaseRunnerProvider;

    public final Provider useCaseFactoryProvider;

    public ActivityModule_ProvideHistoricControllerFactory(ActivityModule module, Provider useCaseRunnerProvider, Provider useCaseFactoryProvider) {
        this.module = module;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    public static ActivityModule_ProvideHistoricControllerFactory create(ActivityModule module, Provider useCaseRunnerProvider, Provider useCaseFactoryProvider) {
        return new ActivityModule_ProvideHistoricControllerFactory(module, useCaseRunnerProvider, useCaseFactoryProvider);
    }

    public static HistoricController provideHistoricController(ActivityModule module, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideHistoricController(useCaseRunner, useCaseFactory));
    }

    @Override
    public HistoricController get() {
        // Both dependencies are requested again on each call, runner first. The module's result is
        // null-checked by the static method before it is returned.
        return provideHistoricController(module, (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get());
    }
}
