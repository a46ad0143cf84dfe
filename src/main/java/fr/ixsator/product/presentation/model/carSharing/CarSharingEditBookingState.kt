package fr.ixsator.product.presentation.model.carSharing

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

/**
 * Each state sets the visibility of the edit progress and whether the validate button can be
 * clicked.
 */
sealed class CarSharingEditBookingState(
    val editBookingProgressVisibility: Int,
    val isEditBookingClickable: Boolean,
) {
    data object Default : CarSharingEditBookingState(View.GONE, true)

    data object LoadingEditBooking : CarSharingEditBookingState(View.VISIBLE, false)

    data object BookingEdited : CarSharingEditBookingState(View.GONE, false)

    data class Error(val errorElement: GenericErrorElement) : CarSharingEditBookingState(View.GONE, true)
}
