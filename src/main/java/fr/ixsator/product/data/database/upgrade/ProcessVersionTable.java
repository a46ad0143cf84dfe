package fr.ixsator.product.data.database.upgrade;

/**
 * The upgrade step of each schema version that has its own migration.
 */
public enum ProcessVersionTable {

    VERSION_20(20, Target20UpgradeProcess::new);

    private final int version;
    private final ProcessCreator processCreator;

    ProcessVersionTable(int version, ProcessCreator processCreator) {
        this.version = version;
        this.processCreator = processCreator;
    }

    /**
     * Returns the creator of the step that brings the schema to the given version. A version without its own
     * migration has none: the supervisor rebuilds the tables for it.
     */
    public static ProcessCreator fromVersion(int version) {
        for (ProcessVersionTable processVersionTable : values()) {
            if (processVersionTable.version == version) {
                return processVersionTable.processCreator;
            }
        }
        return null;
    }

    /**
     * Whether every version after oldVersion, up to newVersion, has its own migration.
     */
    public static boolean hasAllVersions(int oldVersion, int newVersion) {
        for (int version = oldVersion + 1; version <= newVersion; ++version) {
            if (fromVersion(version) == null) {
                return false;
            }
        }
        return true;
    }
}
