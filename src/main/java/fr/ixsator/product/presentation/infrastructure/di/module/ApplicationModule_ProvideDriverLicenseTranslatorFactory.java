/*
 * Supplies a DriverLicenseTranslator from ApplicationModule.provideDriverLicenseTranslator, which
 * has no dependencies of its own; get() and the static provideDriverLicenseTranslator follow the
 * same path and reject a null module result with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.DriverLicenseTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDriverLicenseTranslatorFactory
        implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDriverLicenseTranslatorFactory(final ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideDriverLicenseTranslatorFactory create(
            final ApplicationModule module) {
        return new ApplicationModule_ProvideDriverLicenseTranslatorFactory(module);
    }

    public static DriverLicenseTranslator provideDriverLicenseTranslator(
            final ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDriverLicenseTranslator());
    }

    @Override
    public DriverLicenseTranslator get() {
        // Nothing is cached, so the module is invoked again on every get().
        return provideDriverLicenseTranslator(module);
    }
}
