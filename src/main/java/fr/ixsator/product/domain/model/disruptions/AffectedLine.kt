/*
 * Serializable line record in which every field has a default, so AffectedLine() with no arguments
 * is valid and marks unknown values with empty strings, "-1", -1, black color or UNKNOWN mode.
 */
package fr.ixsator.product.domain.model.disruptions

import fr.ixsator.product.domain.type.TransportModeType
import java.io.Serializable

data class AffectedLine(
    val lineName: String = NO_NAME,
    val lineNumber: String = "-1",
    val lineColor: String = NO_LINE_COLOR,
    val transportModeType: TransportModeType = TransportModeType.UNKNOWN,
    val order: Int = -1,
    val network : Network = Network(NO_NETWORK_NAME,NO_NETWORK_CODE,NO_NETWORK_ID),
    val id: String = "-1",
    val internalId: Int=-1,
    val affectedDirectionList : List<AffectedDirection> = emptyList(),
    val direction: Int = 0,
): Serializable{
    /**
     * Defaults for unknown values; the default network is built from the three NO_NETWORK_*
     * values, which equal Network's own defaults.
     */
    companion object{
        const val NO_NAME = ""
        const val NO_LINE_COLOR = "#000000"
        const val NO_NETWORK_NAME = ""
        const val NO_NETWORK_CODE = ""
        const val NO_NETWORK_ID= -1
    }
}
