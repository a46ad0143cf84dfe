/*
 * Lists the known environments, each with a resource name, a value string and a custom flag that
 * is set only for CUSTOM.
 */
package fr.ixsator.hiddenmenu.data.model

enum class EnvironmentType(val resourceName: String, val value: String, val custom: Boolean) {
    TEST("env_test", "dev", false),
    PREPROD("env_preprod", "preprod", false),
    STAGE1("env_stage1", "stage1", false),
    STAGE2("env_stage2", "stage2", false),
    PROD("env_prod", "prod", false),
    CUSTOM("env_custom", "custom", true);

    companion object {
        /**
         * Unknown names fall back to PROD, so fromValue("dev") gives TEST but fromValue("qa")
         * gives PROD.
         */
        fun fromValue(envName: String): EnvironmentType {
            return EnvironmentType.values().find { it.value == envName } ?: PROD
        }

        /**
         * Resource names that match no entry get the same PROD fallback.
         */
        fun fromResourceName(resourceName: String): EnvironmentType {
            return EnvironmentType.values().find { it.resourceName == resourceName } ?: PROD
        }
    }
}
