/*
 * Supplies the DateFormatFactory by calling the module's no-argument provideDateFormatFactory and
 * throwing NullPointerException if it returns null. Only the module is stored, so this binding has
 * no upstream providers to resolve.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateFormatFactoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDateFormatFactoryFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static DateFormatFactory provideDateFormatFactory(ApplicationModule instance) {
        return (DateFormatFactory) Preconditions.checkNotNullFromProvides(instance.provideDateFormatFactory());
    }

    public static ApplicationModule_ProvideDateFormatFactoryFactory create(ApplicationModule instance) {
        return new ApplicationModule_ProvideDateFormatFactoryFactory(instance);
    }

    @Override
    public DateFormatFactory get() {
        // Every call reaches the module, which decides whether the same DateFormatFactory comes
        // back.
        return provideDateFormatFactory(this.module);
    }
}
