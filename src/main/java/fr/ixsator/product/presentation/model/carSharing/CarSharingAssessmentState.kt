/*
 * Describes the three UI states of a car sharing assessment screen, each fixing progress bar
 * visibility, button text colour resource and clickability; Loading shows the progress bar, greys
 * the buttons and blocks clicks, while Default and Error leave the buttons usable.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.view.View
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class CarSharingAssessmentState(
  val progressBarVisibility: Int,
  val buttonTextColor: Int,
  val isButtonsClickable: Boolean)
{
  data object Default: CarSharingAssessmentState(
    progressBarVisibility = View.GONE,
    buttonTextColor = R.color.text_default_valid,
    isButtonsClickable = true)

  data object Loading: CarSharingAssessmentState(
    progressBarVisibility = View.VISIBLE,
    buttonTextColor = R.color.color_disabled,
    isButtonsClickable = false)

  data class Error(val errorElement: GenericErrorElement): CarSharingAssessmentState(
    progressBarVisibility = View.GONE,
    buttonTextColor = R.color.text_default_valid,
    isButtonsClickable = true)
}
