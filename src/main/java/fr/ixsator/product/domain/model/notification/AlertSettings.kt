/*
 * Immutable alert preferences: an on/off switch, an optional suspension window, reception days and
 * an optional daily reception time range kept as strings.
 */
package fr.ixsator.product.domain.model.notification

import fr.ixsator.product.domain.model.common.Day
import java.util.Date

/**
 * Alert settings linked to a [AccountNotificationSettings]
 */
data class AlertSettings(
    val isEnabled: Boolean = false,
    val suspensionStartDate: Date? = null,
    val suspensionEndDate: Date? = null,
    val receptionDays: List<Day> = listOf(
        Day.MONDAY,
        Day.TUESDAY,
        Day.WEDNESDAY,
        Day.THURSDAY,
        Day.FRIDAY,
        Day.SATURDAY,
        Day.SUNDAY
    ),
    val receptionStartTime: String? = null,
    val receptionEndTime: String? = null
){
    companion object{
        /**
         * Disabled, with no suspension or time bounds and all seven days allowed.
         */
        val DEFAULT = AlertSettings()
    }
}
