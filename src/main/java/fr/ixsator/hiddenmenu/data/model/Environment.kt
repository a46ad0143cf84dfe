/*
 * Holds the selected environment type, its key-value data and its log flag.
 */
package fr.ixsator.hiddenmenu.data.model

data class Environment(
    val environmentType: EnvironmentType = EnvironmentType.PROD,
    val data: MutableMap<String, String> = mutableMapOf(),
    val logActivated: Boolean = false,
)
