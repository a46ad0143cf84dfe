/*
 * Wraps the module's no-argument provideCrashReporter in a null check; being abstract with a
 * single static method, the class is called directly and never created.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.debug.CrashReporter;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideCrashReporterFactory implements Provider {
    public static CrashReporter provideCrashReporter(ApplicationModule instance) {
        return (CrashReporter) Preconditions.checkNotNullFromProvides(instance.provideCrashReporter());
    }
}
