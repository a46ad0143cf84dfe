/*
 * Gives each day of the week its full and short label resources for carpooling trip screens, and
 * finds an entry from a domain day.
 */
package fr.ixsator.product.presentation.model.type

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.common.Day

enum class CarpoolingDayTripUi(
    val dayTrip: Day,
    @StringRes val label: Int,
    @StringRes val shortLabel: Int
) {
    /**
     * Entries run from Monday to Sunday, so values() lists the days in that order for display.
     */
    MONDAY(Day.MONDAY, R.string.carpooling_password_point_type_monday, R.string.carpooling_password_point_type_monday_small),
    TUESDAY(Day.TUESDAY, R.string.carpooling_password_point_type_tuesday, R.string.carpooling_password_point_type_tuesday_small),
    WEDNESDAY(Day.WEDNESDAY, R.string.carpooling_password_point_type_wednesday, R.string.carpooling_password_point_type_wednesday_small),
    THURSDAY(Day.THURSDAY, R.string.carpooling_password_point_type_thursday, R.string.carpooling_password_point_type_thursday_small),
    FRIDAY(Day.FRIDAY, R.string.carpooling_password_point_type_friday, R.string.carpooling_password_point_type_friday_small),
    SATURDAY(Day.SATURDAY, R.string.carpooling_password_point_type_saturday, R.string.carpooling_password_point_type_saturday_small),
    SUNDAY(Day.SUNDAY, R.string.carpooling_password_point_type_sunday, R.string.carpooling_password_point_type_sunday_small);

    companion object {
        /**
         * Compares each entry's dayTrip with the given day and returns the first match. If no
         * entry matches, it returns MONDAY instead of null.
         */
        fun fromDayTrip(day: Day) = values().firstOrNull { it.dayTrip == day } ?: MONDAY
    }
}
