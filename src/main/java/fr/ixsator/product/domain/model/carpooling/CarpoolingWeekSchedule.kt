/*
 * Weekly carpooling availability over an optional start and end date, holding a list of per-day
 * trips.
 */
package fr.ixsator.product.domain.model.carpooling

import fr.ixsator.product.domain.model.common.Day
import java.util.Date

data class CarpoolingWeekSchedule(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val dayTripList: List<DayTrip> = Day.DEFAULT_DAY_LIST,
) {
    companion object {
        val DEFAULT = CarpoolingWeekSchedule()
    }

    /**
     * Returns the first DayTrip whose day matches calendarDay, or null when none matches.
     */
    fun getDayTripFromCalendarDay(calendarDay: Int): DayTrip? {
        for (dayTrip in dayTripList) {
            if (dayTrip.day.calendarDay == calendarDay) {
                return dayTrip
            }
        }
        return null
    }
}
