/*
 * Wraps a logical stop trip point as an around-me list item, so the stop's distance from a
 * location comes out in whole meters, with fractions dropped.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class AroundMeLogicalStopItem(
    val tripPointEntity: TripPointEntity
) : AroundMeListItem {

    /** Compute distance between logical stop item and [location]. */
    override fun distanceFrom(location: Location): Int {
        val markerLocation =
            Location("Point").also {
                it.latitude = tripPointEntity.latitude
                it.longitude = tripPointEntity.longitude
            }
        return location.distanceTo(markerLocation).toInt()
    }
}
