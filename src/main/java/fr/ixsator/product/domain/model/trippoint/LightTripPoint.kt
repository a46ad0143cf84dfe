/*
 * Carries a trip point's identity, names, coordinates, point type, POI category and transport mode
 * as one immutable value with data-class equality and copy.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType

data class LightTripPoint(
    val id: Int,
    val name: String,
    val cityName: String,
    val latitude: Double,
    val longitude: Double,
    val tripPointType: TripPointType,
    val poiCategory: PoiCategory,
    val transportModeType: TransportModeType
)
