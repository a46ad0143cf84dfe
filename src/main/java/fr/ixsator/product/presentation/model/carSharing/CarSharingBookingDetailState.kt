/*
 * Maps each booking detail screen state to the visibility of four view groups and the colour
 * resource for button text. Exactly one group is visible per state: the data in Data, the error
 * container in Error, the screen progress bar in Loading and the door opening progress in
 * LoadingOpenDoors.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.view.View
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class CarSharingBookingDetailState(
  val screenProgressBarVisibility: Int,
  val dataVisibility: Int,
  val errorContainerVisibility: Int,
  val openDoorsProgressVisibility: Int,
  val buttonTextColor: Int)
{
  data object Data: CarSharingBookingDetailState(
    screenProgressBarVisibility = View.GONE,
    dataVisibility = View.VISIBLE,
    errorContainerVisibility = View.GONE,
    openDoorsProgressVisibility = View.GONE,
    buttonTextColor = R.color.text_default_valid)

  data class Error(val errorElement: GenericErrorElement): CarSharingBookingDetailState(
    screenProgressBarVisibility = View.GONE,
    dataVisibility = View.GONE,
    errorContainerVisibility = View.VISIBLE,
    openDoorsProgressVisibility = View.GONE,
    buttonTextColor = R.color.text_default_valid)

  data object Loading: CarSharingBookingDetailState(
    screenProgressBarVisibility = View.VISIBLE,
    dataVisibility = View.GONE,
    errorContainerVisibility = View.GONE,
    openDoorsProgressVisibility = View.GONE,
    buttonTextColor = R.color.text_default_valid)

  /**
   * The only state that greys the button text; the data is hidden while just the door progress
   * shows.
   */
  data object LoadingOpenDoors: CarSharingBookingDetailState(
    screenProgressBarVisibility = View.GONE,
    dataVisibility = View.GONE,
    errorContainerVisibility = View.GONE,
    openDoorsProgressVisibility = View.VISIBLE,
    buttonTextColor = R.color.color_disabled)
}
