package fr.ixsator.product.presentation.view.adapter.pager

import androidx.annotation.StringRes
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi
import fr.ixsator.product.R

/** The tabs of the car sharing bookings, by position; an unknown position falls back to [IN_PROGRESS]. */
enum class CarSharingBookingPagerType(val position: Int, @StringRes val titleRes: Int) {
    IN_PROGRESS(0, R.string.carsharing_bookings_tab_in_progress),
    INCOMING(1, R.string.carsharing_bookings_tab_incoming),
    CANCELLED(2, R.string.carsharing_bookings_tab_cancelled);

    /** The status of the bookings this tab lists. */
    fun getBookingStatus(): CarSharingBookingStatusUi = when (this) {
        IN_PROGRESS -> CarSharingBookingStatusUi.IN_PROGRESS
        INCOMING -> CarSharingBookingStatusUi.INCOMING
        CANCELLED -> CarSharingBookingStatusUi.CANCELLED
    }

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): CarSharingBookingPagerType = values().firstOrNull { it.position == position } ?: IN_PROGRESS
    }
}
