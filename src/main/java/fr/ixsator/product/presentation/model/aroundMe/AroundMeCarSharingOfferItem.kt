/*
 * Wraps a car sharing offer as an around-me list item, whose distance from a given location is
 * measured to the coordinates of the offer's car sharing station.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity

/** around me offer representation item */
data class AroundMeCarSharingOfferItem(
    val carSharingOfferEntity: CarSharingOfferEntity
) : AroundMeListItem {

    /** Compute distance between car sharing and [location]. */
    override fun distanceFrom(location: Location): Int {
        // The provider string is only a label; distanceTo reads only the latitude and longitude.
        val carSharingLocation =
            Location("Point").also {
                it.latitude = carSharingOfferEntity.carSharingStationEntity.latitude
                it.longitude = carSharingOfferEntity.carSharingStationEntity.longitude
            }
        return location.distanceTo(carSharingLocation).toInt()
    }
}
