/*
 * Holds booking list items and their state, defaulting to an empty list in the Loading state.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel

data class CarSharingBookingListModel(
  val bookingItems: List<CarSharingBookingsItem> = emptyList(),
  val state : CarSharingBookingsState = CarSharingBookingsState.Loading): ViewModel
{
  companion object
  {
    val DEFAULT = CarSharingBookingListModel()
  }
}
