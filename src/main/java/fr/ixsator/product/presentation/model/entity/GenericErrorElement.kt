/*
 * Groups what an error view shows: drawable and string resource ids, an optional message text, a
 * button label that defaults to R.string.reload_btn, button visibility and an optional click
 * listener. Unlike the other entities here it is not Parcelable, and its equality covers every
 * field, including the listener.
 */
package fr.ixsator.product.presentation.model.entity

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

data class GenericErrorElement(
  @DrawableRes
  val errorIcon: Int,
  @StringRes
  val errorTitle: Int,
  @StringRes
  val errorMessage: Int,
  val errorMessageAsString: String = "",
  @StringRes
  val errorButtonLabel: Int = R.string.reload_btn,
  val isVisibleButton: Boolean = false,
  val onErrorClick: View.OnClickListener? = null
) {

  /**
   * The listener is compared with its own equals. A lambda listener does not override equals, so
   * two elements with the same resources but separately created listeners are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as GenericErrorElement

    if (errorIcon != other.errorIcon) return false
    if (errorTitle != other.errorTitle) return false
    if (errorMessage != other.errorMessage) return false
    if (errorMessageAsString != other.errorMessageAsString) return false
    if (errorButtonLabel != other.errorButtonLabel) return false
    if (isVisibleButton != other.isVisibleButton) return false
    if (onErrorClick != other.onErrorClick) return false
    return true
  }

  override fun hashCode(): Int {
    var result = errorIcon
    result = 31 * result + errorTitle
    result = 31 * result + errorMessage
    result = 31 * result + errorMessageAsString.hashCode()
    result = 31 * result + errorButtonLabel
    result = 31 * result + isVisibleButton.hashCode()
    // A null listener adds 0 to the hash, so elements without a listener hash only by their other
    // fields.
    result = 31 * result + (onErrorClick?.hashCode() ?: 0)
    return result
  }
}
