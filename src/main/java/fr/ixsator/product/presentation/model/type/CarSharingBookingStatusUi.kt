/*
 * Translates domain car sharing booking statuses into UI entries, each giving a list label and a
 * detail screen title resource. The conversion is a when over the domain status types, so each
 * type maps to exactly one entry.
 */
package fr.ixsator.product.presentation.model.type

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.CarSharingBookingStatus

/**
 * Ids do not follow the booking flow: IN_PROGRESS is 1 and INCOMING is 2. Keep this in mind when
 * ordering entries by id.
 */
enum class CarSharingBookingStatusUi(
    val id: Int,
    @StringRes val label: Int,
    @StringRes val screenTitle: Int
) {
    NEW(0, R.string.carsharing_labels_statuses_label_file_waiting_validation, R.string.carsharing_booking_creation_title_step),
    IN_PROGRESS(1, R.string.carsharing_labels_statuses_label_file_current_bookings, R.string.carsharing_booking_detail_current_title),
    INCOMING(2, R.string.carsharing_labels_statuses_label_file_next_bookings, R.string.carsharing_booking_detail_next_title),
    PAST(3, R.string.carsharing_labels_statuses_label_file_took_place, R.string.carsharing_booking_detail_past_title),
    CANCELLED(
        4,
        R.string.carsharing_labels_statuses_label_file_abandoned,
        R.string.carsharing_booking_detail_cancelled_title
    );

    companion object {
        fun fromServerStatus(carSharingBookingStatus: CarSharingBookingStatus): CarSharingBookingStatusUi {
            // The when has no else branch and its value is returned, so it must cover every
            // CarSharingBookingStatus subtype. Adding a subtype stops compilation until it is
            // mapped here.
            return when (carSharingBookingStatus) {
                is CarSharingBookingStatus.New -> NEW
                is CarSharingBookingStatus.Incoming -> INCOMING
                is CarSharingBookingStatus.InProgress -> IN_PROGRESS
                is CarSharingBookingStatus.Past -> PAST
                is CarSharingBookingStatus.Cancelled -> CANCELLED
            }
        }
    }
}
