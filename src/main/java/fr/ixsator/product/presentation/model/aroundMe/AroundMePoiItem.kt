/*
 * Wraps a trip point as an around-me list entry and map marker that reports its distance from a
 * location.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapIdentifier

data class AroundMePoiItem(val tripPointEntity: TripPointEntity) : AroundMeListItem, MapIdentifier {

    override fun distanceFrom(location: Location): Int {
        val place = Location("Point")
        place.latitude = tripPointEntity.latitude
        place.longitude = tripPointEntity.longitude
        // distanceTo gives metres on the WGS84 ellipsoid, and the float is truncated, not rounded.
        return location.distanceTo(place).toInt()
    }

    override fun getMarkerId() = tripPointEntity.id

}
