/*
 * Static helpers assign each dependency straight into CrashReporterWrapper's package-visible
 * fields. Both must be called before initCrashReporting, which reads the two fields.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.MembersInjector;

public abstract class CrashReporterWrapper_MembersInjector
        implements MembersInjector<CrashReporterWrapper> {

    public static void injectConfigManager(
            CrashReporterWrapper instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectCrashReporter(
            CrashReporterWrapper instance, CrashReporter crashReporter) {
        instance.crashReporter = crashReporter;
    }
}
