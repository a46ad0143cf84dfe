/*
 * Parses comma-separated transport mode codes from a string resource into mode types.
 * loadTransportModes must run before transportModes is read, because the lateinit property throws
 * until then, and it also publishes the list to the companion's shared copy, which stays empty
 * until that call.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import fr.ixsator.product.R
import android.content.Context
import fr.ixsator.product.domain.type.TransportModeType
import javax.inject.Inject

class TransportTileProvider @Inject constructor(val context: Context) {

    private val transportModeCodes = context.resources.getString(R.string.transport_mode_codes)
    lateinit var transportModes: List<TransportModeType>
        private set

    fun loadTransportModes() {
        transportModes =
            transportModeCodes.split(',').filter { it.isNotEmpty() }.map { TransportModeType.fromTypeId(it.toInt()) }
        sharedTransportModes = transportModes
    }

    companion object {
        var sharedTransportModes: List<TransportModeType> = listOf()
    }
}
