/*
 * Lists the reasons a carpooling booking can be cancelled, each pairing a code string with its
 * label resource. It also turns them into a list of choices for the user to pick from.
 */
package fr.ixsator.product.presentation.model.type

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.choice.Choice

/**
 * Each code equals its entry's name, so valueOf(code) finds the same entry as a search on code.
 */
enum class CancelBookingReasonType(
    val code: String,
    @StringRes val textResource: Int
) {
    DRIVER_DIDNT_SHOW_UP(
        "DRIVER_DIDNT_SHOW_UP",
        R.string.carpooling_cancel_reason_driver_didnt_show_up
    ),
    ETA_TOO_LONG(
        "ETA_TOO_LONG",
        R.string.carpooling_cancel_reason_eta_too_long
    ),
    DRIVER_IS_LATE(
        "DRIVER_IS_LATE",
        R.string.carpooling_cancel_reason_driver_is_late
    ),
    CAN_NOT_FIND_VEHICLE(
        "CAN_NOT_FIND_VEHICLE",
        R.string.carpooling_cancel_reason_can_not_find_vehicle
    ),
    NOT_NEEDED_ANYMORE(
        "NOT_NEEDED_ANYMORE",
        R.string.carpooling_cancel_reason_not_needed_anymore
    ),
    ASKED_BY_DRIVER_TO_CANCEL(
        "ASKED_BY_DRIVER_TO_CANCEL",
        R.string.carpooling_cancel_reason_asked_by_driver_to_cancel
    ),
    OTHER_USER_REASON(
        "OTHER_USER_REASON",
        R.string.carpooling_cancel_reason_other_user_reason
    );

    companion object {
        /**
         * Builds one Choice per entry from its code and text resource, seven in all. The list
         * keeps declaration order, so DRIVER_DIDNT_SHOW_UP is always first and OTHER_USER_REASON
         * last.
         */
        fun toChoiceList(): List<Choice> {
            return values().map {
                Choice(it.code, it.textResource)
            }
        }
    }
}
