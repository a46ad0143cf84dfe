/*
 * Wraps a trip point as an around-me list entry and map marker that measures its distance from a
 * location.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapIdentifier

data class AroundMeStationItem(val tripPointEntity: TripPointEntity) : AroundMeListItem,
  MapIdentifier {

  override fun distanceFrom(location: Location): Int {
    val place = Location("Point")
    place.latitude = tripPointEntity.latitude
    place.longitude = tripPointEntity.longitude
    return location.distanceTo(place).toInt()
  }

  /**
   * The marker id reuses the trip point's id, as the other around-me marker items do.
   */
  override fun getMarkerId() = tripPointEntity.id
}
