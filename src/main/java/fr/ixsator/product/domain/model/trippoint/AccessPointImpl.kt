package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.AccessPointType

data class AccessPointImpl @JvmOverloads constructor(
    val accessPointId : String = "",
    val accessPointName : String = "",
    val accessPointType : AccessPointType = AccessPointType.UNKNOWN,
    val accessPointLatitude : Double = 0.0,
    val accessPointLongitude : Double = 0.0
) : AccessPoint {
    override val id: String
        get() = accessPointId

    override val latitude: Double
        get() = accessPointLatitude

    override val longitude: Double
        get() = accessPointLongitude

    override val name: String
        get() = accessPointName

    override val type: AccessPointType
        get() = accessPointType
}
