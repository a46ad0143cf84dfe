/*
 * Supplies the Environment value from ApplicationModule.provideEnvironment, which takes no
 * arguments; get() delegates to the static provideEnvironment, and both throw NullPointerException
 * if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEnvironmentFactory implements
        Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideEnvironmentFactory(final ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideEnvironmentFactory create(final ApplicationModule module) {
        return new ApplicationModule_ProvideEnvironmentFactory(module);
    }

    public static Environment provideEnvironment(final ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
    }

    @Override
    public Environment get() {
        // The module is asked again on every get(); any reuse of one Environment is up to the
        // module.
        return provideEnvironment(module);
    }
}
