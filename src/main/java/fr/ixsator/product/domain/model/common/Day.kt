/*
 * Maps weekdays to a numeric calendar day and a server name, looks them up by that name ignoring
 * case, and builds one default DayTrip per day.
 */
package fr.ixsator.product.domain.model.common

import fr.ixsator.product.domain.model.carpooling.DayTrip

enum class Day(val calendarDay: Int, val serverName: String) {

    MONDAY(2, "Monday"),
    TUESDAY(3, "Tuesday"),
    WEDNESDAY(4, "Wednesday"),
    THURSDAY(5, "Thursday"),
    FRIDAY(6, "Friday"),
    SATURDAY(7, "Saturday"),
    /**
     * Sunday is numbered 1, so the numbers do not follow declaration order.
     */
    SUNDAY(1, "Sunday");

    companion object {
        val DEFAULT_DAY_LIST = values().map { DayTrip(it) }

        /**
         * Returns null when no name matches; "monday" gives MONDAY.
         */
        fun fromServerName(name: String): Day? {
            for (day in values()) {
                if (day.serverName.equals(name, true))
                    return day
            }
            return null
        }
    }
}
