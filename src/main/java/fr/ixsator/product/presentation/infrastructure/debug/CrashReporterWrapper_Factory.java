/*
 * Builds CrashReporterWrapper instances with their fields still unset; injection must follow.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import javax.inject.Provider;

public abstract class CrashReporterWrapper_Factory
        implements Provider<CrashReporterWrapper> {

    public static CrashReporterWrapper newInstance() {
        return new CrashReporterWrapper();
    }
}
