/*
 * Wraps a bike station trip point with its free-spot and free-bike labels, so it works both as an
 * around-me list item with a distance and as a map item keyed by the trip point id.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapIdentifier

/** around me station representation item */
data class AroundMeBikeStationItem(
    val tripPointEntity: TripPointEntity,
    val freeSpotsLabel: String,
    val freeBikeLabels: String
) : AroundMeListItem, MapIdentifier {

    /** Compute distance between marker item and [location]. */
    override fun distanceFrom(location: Location): Int {
        val markerLocation =
            Location("Point").also {
                it.latitude = tripPointEntity.latitude
                it.longitude = tripPointEntity.longitude
            }
        // distanceTo gives meters as a float, and toInt truncates it, so 12.9 m becomes 12.
        return location.distanceTo(markerLocation).toInt()
    }

    override fun getMarkerId(): String = tripPointEntity.id
}
