/*
 * Maps each macaroon configuration to the transport modes it covers, parsed once at construction
 * from a string array resource, and picks the configuration for a given mode.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import fr.ixsator.product.R
import android.content.Context
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonConfiguration
import javax.inject.Inject

class MacaroonConfigurationProvider @Inject constructor(context: Context) {
    private val rawConfigurations = context.resources.getStringArray(R.array.macaroon_configurations_list).toList()

    val transportModesByConfiguration = buildConfigurations()

    private fun buildConfigurations(): Map<MacaroonConfiguration, List<TransportModeType>> {
        // Each entry has the form "configId|…;modeId|modeId…": only the first id before ";" is
        // used, and empty mode ids are dropped. A repeated configuration keeps the modes of its
        // last entry.
        return rawConfigurations.associate { config ->
            val parts = config.split(";")
            val configurationParts = parts[0].split("|")
            val configuration = MacaroonConfiguration.fromValue(configurationParts[0].toInt())

            val transportModeParts = parts[1].split("|")
            configuration to transportModeParts.filter { it.isNotEmpty() }.map { TransportModeType.fromTypeId(it.toInt()) }
        }
    }

    fun getConfigurationFor(transportModeType: TransportModeType): MacaroonConfiguration {
        // Returns the first configuration, in resource order, that lists the mode; if none lists
        // it, the first configuration overall is returned, and first() throws on an empty array.
        val targetMap = transportModesByConfiguration.filter { it.value.contains(transportModeType) }.let {
            if (it.isEmpty()) transportModesByConfiguration else it
        }

        return targetMap.keys.first()
    }
}
