/*
 * Turns on crash reporting only when ConfigManager allows it. Both collaborators are
 * field-injected, so initCrashReporting must run only after injection.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

import javax.inject.Inject;

public class CrashReporterWrapper {
    @Inject
    ConfigManager configManager;
    @Inject
    CrashReporter crashReporter;

    public void initCrashReporting(Application application) {
        if (configManager.isCrashReportingEnabled())
            crashReporter.init(application);
    }

    @Inject
    public CrashReporterWrapper() {
    }
}
