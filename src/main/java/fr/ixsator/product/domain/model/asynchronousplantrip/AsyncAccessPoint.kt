/*
 * Holds an access point's position, name and type; an instance with every field left at its
 * default marks absence.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import fr.ixsator.product.domain.type.AccessPointType

data class AsyncAccessPoint(
    val id: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val name: String = "",
    val accessPointType: AccessPointType = AccessPointType.UNKNOWN,
) {

    fun isDefault(): Boolean {
        // Data-class equality checks every field, so one changed field makes this false.
        return this == DEFAULT
    }

    companion object {
        val DEFAULT = AsyncAccessPoint()
    }
}
