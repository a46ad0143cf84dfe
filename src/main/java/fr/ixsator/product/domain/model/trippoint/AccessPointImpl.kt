/*
 * Holds one access point as an immutable value and serves it through the AccessPoint getters, each
 * returning its matching property. Every argument has a default, and @JvmOverloads lets Java
 * callers omit trailing ones, leaving empty strings, UNKNOWN and 0.0 coordinates.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.AccessPointType

data class AccessPointImpl @JvmOverloads constructor(
    val accessPointId : String = "",
    val accessPointName : String = "",
    val accessPointType : AccessPointType = AccessPointType.UNKNOWN,
    val accessPointLatitude : Double = 0.0,
    val accessPointLongitude : Double = 0.0
) : AccessPoint {
    override fun getId(): String = accessPointId

    override fun getLatitude(): Double = accessPointLatitude

    override fun getLongitude(): Double = accessPointLongitude

    override fun getName(): String = accessPointName

    override fun getType(): AccessPointType = accessPointType
}
