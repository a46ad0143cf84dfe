/*
 * Wraps a trip point as an around-me list entry and map marker, reporting its distance from a
 * location.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapIdentifier

data class AroundMeParkingItem(val tripPointEntity: TripPointEntity) : AroundMeListItem,
  MapIdentifier {

  override fun distanceFrom(location: Location): Int {
    val place = Location("Point")
    place.latitude = tripPointEntity.latitude
    place.longitude = tripPointEntity.longitude
    return location.distanceTo(place).toInt()
  }

  /**
   * The marker id is taken straight from the wrapped trip point's id.
   */
  override fun getMarkerId() = tripPointEntity.id
}
