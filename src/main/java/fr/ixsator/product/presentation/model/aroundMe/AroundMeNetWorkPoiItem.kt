/*
 * Wraps a trip point as an around-me list entry that measures its distance from a location.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class AroundMeNetWorkPoiItem(val tripPointEntity: TripPointEntity) : AroundMeListItem {
  override fun distanceFrom(location: Location): Int {
    val place = Location("Point")
    place.latitude = tripPointEntity.latitude
    place.longitude = tripPointEntity.longitude
    // distanceTo gives metres as a float and toInt truncates it, so 149.9 m reports 149.
    return location.distanceTo(place).toInt()
  }
}
