/*
 * Maps taxi booking statuses to what the taxi screen shows. This covers whether the trip button
 * works and its label, the waiting banner's color, icon and message, which of two containers is
 * visible, and the trip label. Each constant lists the TaxiBookingStatusType values it stands for,
 * and fromBookingStatus picks the constant for a given status. The visibility fields hold
 * View.VISIBLE or View.GONE for setVisibility.
 */
package fr.ixsator.product.presentation.model.taxi

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TaxiBookingStatusType

/**
 * The annotated fields hold Android resource ids. Across all constants, bookingContainerVisibility
 * and defaultContainerVisibility are never both VISIBLE.
 */
enum class TaxiBookingVisualState (
    val tripButtonAvailable: Boolean,
    @StringRes val tripButtonlabel: Int,
    @ColorRes val waitBackgroundColor: Int,
    @DrawableRes val waitIcon: Int,
    @ColorRes val waitIconColor: Int,
    @StringRes val waitMessage: Int,
    val bookingContainerVisibility: Int,
    val defaultContainerVisibility: Int,
    val bookingStatusList: List<TaxiBookingStatusType>,
    @StringRes val tripLabel: Int
) {
    /**
     * Its status list is empty, so fromBookingStatus never returns it. It comes only from the
     * default model or a direct reference. Both containers are hidden and the trip button is
     * disabled.
     */
    LOADING(
        tripButtonAvailable = false,
        tripButtonlabel = R.string.search_title,
        waitBackgroundColor = R.color.element_accent_high_color,
        waitIcon = R.drawable.ic_danger,
        waitIconColor = R.color.text_action_color,
        waitMessage = R.string.taxi_book_loading_message,
        bookingContainerVisibility = View.GONE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(),
        tripLabel = R.string.taxi_the_route
    ),
    /**
     * Fallback of fromBookingStatus: besides UNKNOWN, a null or unlisted status also lands here.
     * This is the only state that shows the default container.
     */
    NO_BOOKING(
            tripButtonAvailable = true,
            tripButtonlabel = R.string.search_title,
            waitBackgroundColor = R.color.element_accent_high_color,
            waitIcon = R.drawable.ic_danger,
            waitIconColor = R.color.text_action_color,
            waitMessage =  R.string.taxi_book_loading_message,
            bookingContainerVisibility = View.GONE,
            defaultContainerVisibility = View.VISIBLE,
            bookingStatusList = listOf(TaxiBookingStatusType.UNKNOWN),
            tripLabel = R.string.taxi_the_route
    ),
    /**
     * Like COMPLETED, it enables the trip button and uses the cancelled-route label. The model
     * builder also drops the taxi position in both states.
     */
    CANCEL_BOOKING(
        tripButtonAvailable = true,
        tripButtonlabel = R.string.search_title,
        waitBackgroundColor = R.color.element_main_lightest_color,
        waitIcon = R.drawable.ic_danger,
        waitIconColor = R.color.text_action_color,
        waitMessage =  R.string.taxi_book_cancel_booking_message,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.BOOKER_CANCELLED),
        tripLabel = R.string.taxi_the_cancelled_route
    ),
    /**
     * From this state through PASSENGER_ON_BOARD, the trip button is disabled and the booking
     * container is shown.
     */
    WAIT_CONFIRM(
        tripButtonAvailable = false,
        tripButtonlabel = R.string.taxi_book,
        waitBackgroundColor = R.color.element_accent_high_color,
        waitIcon = R.drawable.ic_danger,
        waitIconColor = R.color.text_action_color,
        waitMessage =  R.string.taxi_book_loading_message,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.REQUESTED),
        tripLabel = R.string.taxi_the_route
    ),
    /**
     * From here on, the icon is a checkmark with a transparent tint instead of the danger icon.
     */
    CONFIRMED(
        tripButtonAvailable = false,
        tripButtonlabel = R.string.taxi_book,
        waitBackgroundColor = R.color.element_success_color,
        waitIcon = R.drawable.ic_checkmark,
        waitIconColor = android.R.color.transparent,
        waitMessage =  R.string.taxi_next_booking_message_confirmed,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.CONFIRMED),
        tripLabel = R.string.taxi_the_route
    ),
    DRIVER_APPROACHING(
        tripButtonAvailable = false,
        tripButtonlabel = R.string.taxi_book,
        waitBackgroundColor = R.color.element_success_color,
        waitIcon = R.drawable.ic_checkmark,
        waitIconColor = android.R.color.transparent,
        waitMessage =  R.string.taxi_next_booking_message_driver_approaching,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.DRIVER_EN_ROUTE),
        tripLabel = R.string.taxi_the_route
    ),
    PASSENGER_ON_BOARD(
        tripButtonAvailable = false,
        tripButtonlabel = R.string.taxi_book,
        waitBackgroundColor = R.color.text_primary_color,
        waitIcon = R.drawable.ic_checkmark,
        waitIconColor = android.R.color.transparent,
        waitMessage =  R.string.taxi_the_route,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.POB),
        tripLabel = R.string.taxi_the_route
    ),
    /**
     * The only state covering two statuses, since COMPLETED and ARRIVED both map here.
     */
    COMPLETED(
        tripButtonAvailable = true,
        tripButtonlabel = R.string.search_title,
        waitBackgroundColor = R.color.text_primary_color,
        waitIcon = R.drawable.ic_checkmark,
        waitIconColor = android.R.color.transparent,
        waitMessage =  R.string.taxi_next_booking_message_completed,
        bookingContainerVisibility = View.VISIBLE,
        defaultContainerVisibility = View.GONE,
        bookingStatusList = listOf(TaxiBookingStatusType.COMPLETED, TaxiBookingStatusType.ARRIVED),
        tripLabel = R.string.taxi_the_cancelled_route
    );

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose list contains the
         * status. If nothing matches, or the status is null, it returns NO_BOOKING. Each status
         * appears in one list at most, so the order does not change the result. Example: ARRIVED
         * skips seven constants and returns COMPLETED.
         */
        fun fromBookingStatus(taxiBookingStatus: TaxiBookingStatusType?) : TaxiBookingVisualState {
            return values().find {
                it.bookingStatusList.contains(taxiBookingStatus)
            } ?: NO_BOOKING
        }
    }


}
