package fr.ixsator.product.presentation.infrastructure.debug;

import fr.ixsator.product.BuildConfig;

/**
 * Tells which environment the build targets, from its build type ("dev", "stage1", "stage2",
 * "preprod"; any other type is production). Debug builds log; other builds report crashes.
 */
public class ConfigManager {

    private static final String DEV = "dev";
    private static final String STAGE_1 = "stage1";
    private static final String STAGE_2 = "stage2";
    private static final String PREPROD = "preprod";

    private final String buildType;
    private final boolean debug;

    public ConfigManager() {
        this(BuildConfig.BUILD_TYPE, BuildConfig.DEBUG);
    }

    ConfigManager(String buildType, boolean debug) {
        this.buildType = buildType;
        this.debug = debug;
    }

    public boolean isDev() {
        return DEV.equalsIgnoreCase(buildType);
    }

    public boolean isStage1() {
        return STAGE_1.equalsIgnoreCase(buildType);
    }

    public boolean isStage2() {
        return STAGE_2.equalsIgnoreCase(buildType);
    }

    public boolean isPreprod() {
        return PREPROD.equalsIgnoreCase(buildType);
    }

    public boolean isProd() {
        return !isDev() && !isStage1() && !isStage2() && !isPreprod();
    }

    public boolean isLogEnabled() {
        return debug;
    }

    public boolean isCrashReportingEnabled() {
        return !debug;
    }
}
