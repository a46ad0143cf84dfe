/*
 * Holds everything the car sharing booking detail screen renders: the booking entity, its start
 * and end dates already formatted, the map markers and the display state, with defaults giving an
 * empty booking in Loading. The builder produces new instances through copy.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.map.MapMarker

data class CarSharingBookingDetailModel(
  val bookingEntity: CarSharingBookingEntity = CarSharingBookingEntity(),
  val formattedStartDate: String = "",
  val formattedEndDate: String = "",
  val mapMarkerList: List<MapMarker> = emptyList(),
  val state: CarSharingBookingDetailState = CarSharingBookingDetailState.Loading)
  : ViewModel
{
  // Two models are equal only when they are the same class and all five properties match, so a
  // copy with any changed field compares unequal.
  override fun equals(other: Any?): Boolean
  {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CarSharingBookingDetailModel

    if (bookingEntity != other.bookingEntity) return false
    if (formattedStartDate != other.formattedStartDate) return false
    if (formattedEndDate != other.formattedEndDate) return false
    if (mapMarkerList != other.mapMarkerList) return false
    if (state != other.state) return false

    return true
  }

  // Combines the same five properties with the 31 multiplier in the order equals checks them, so
  // equal models give equal hash codes.
  override fun hashCode(): Int
  {
    var result = bookingEntity.hashCode()
    result = 31 * result + formattedStartDate.hashCode()
    result = 31 * result + formattedEndDate.hashCode()
    result = 31 * result + mapMarkerList.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }
}
