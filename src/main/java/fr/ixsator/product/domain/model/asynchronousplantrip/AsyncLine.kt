/*
 * Describes a transit line with its mode, direction, network, disruption flag and display color;
 * the all-default instance acts as an empty marker.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import fr.ixsator.product.domain.type.TransportModeType

data class AsyncLine(
    val id: String = "",
    val number: String = "",
    val transportModeType: TransportModeType = TransportModeType.UNKNOWN,
    val directionName: String = "",
    val name: String = "",
    val directionId: Int = 0,
    val networkName: String = "",
    val isDisrupted: Boolean = false,
    val codeActivity: String = "",
    val color: String = "#000000",
) {
    fun isDefault(): Boolean {
        // A line whose only difference from the defaults is a non-black color is not default.
        return this == DEFAULT
    }

    companion object {
        val DEFAULT = AsyncLine()
    }
}
