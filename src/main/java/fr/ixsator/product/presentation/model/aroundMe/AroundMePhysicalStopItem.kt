/*
 * Pairs a trip point with a network label as an around-me list entry and map marker that measures
 * its distance from a location.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.location.Location
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapIdentifier

data class AroundMePhysicalStopItem(
  val tripPointEntity: TripPointEntity,
  val networkLabel: String
) : AroundMeListItem, MapIdentifier {

  override fun distanceFrom(location: Location): Int {
    // The provider string only labels this temporary Location.
    val place = Location("Point")
    place.latitude = tripPointEntity.latitude
    place.longitude = tripPointEntity.longitude
    return location.distanceTo(place).toInt()
  }

  override fun getMarkerId() = tripPointEntity.id
}
