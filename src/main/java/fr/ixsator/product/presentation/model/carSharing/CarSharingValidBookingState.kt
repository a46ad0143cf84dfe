/*
 * Display states of the booking confirmation screen: each one fixes the visibility of the
 * validation spinner and the estimate spinner, the text color resource, and whether validation can
 * be tapped.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.view.View
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class CarSharingValidBookingState(
    val validBookingProgressVisibility: Int,
    val estimatedProgressVisibility: Int,
    val validBookingTextColor: Int,
    val isValidBookingClickable: Boolean,
) {
    data object Default : CarSharingValidBookingState(
        View.GONE,
        View.GONE,
        R.color.ixsator_white,
        true,
    )

    data object LoadingEstimatedAmount : CarSharingValidBookingState(
        View.GONE,
        View.VISIBLE,
        R.color.ixsator_white,
        false,
    )

    /**
     * Only this state shows the validation spinner and greys the text.
     */
    data object LoadingValidBooking : CarSharingValidBookingState(
        View.VISIBLE,
        View.GONE,
        R.color.ixsator_color_carsharing_grey,
        false,
    )

    /**
     * Looks the same as Default, so validation can be tapped again, and also carries the error to
     * show.
     */
    data class Error(val errorElement: GenericErrorElement) : CarSharingValidBookingState(
        View.GONE,
        View.GONE,
        R.color.ixsator_white,
        true,
    )
}
