/*
 * Supplies an AlertController from ApplicationModule, with no dependencies. get() and the static
 * provideAlertController both call the module and pass its result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.AlertController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlertControllerFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideAlertControllerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideAlertControllerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideAlertControllerFactory(module);
    }

    public static AlertController provideAlertController(ApplicationModule instance) {
        return (AlertController) Preconditions.checkNotNullFromProvides(instance.provideAlertController());
    }

    @Override
    public AlertController get() {
        // The module is asked again on every call; this class holds no instance.
        return provideAlertController(module);
    }
}
