/*
 * Describes a trip endpoint by its identifiers, type, names, POI category and coordinates. The
 * all-default instance marks an unset point and is detected by value equality.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.type.TripPointType

data class AsyncTripPoint(
    val id: String = "",
    val logicalId: Int = 0,
    val tripPointType: TripPointType = TripPointType.DEFAULT,
    val name: String = "",
    val cityName: String = "",
    val poiCategory: PoiCategory = PoiCategory.getDefault(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,

    ) {
    companion object {
        val DEFAULT = AsyncTripPoint()
    }

    /**
     * Returns true only when every field, coordinates included, equals its default.
     */
    fun isDefault(): Boolean {
        return this == DEFAULT
    }
}
