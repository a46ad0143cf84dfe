package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The periods a stop timetable is split into, with the section label and the message shown when a
 * period has no departure. Only the day periods show that message; an empty night is not worth one.
 */
enum class DayPeriodType(
    @StringRes val labelRes: Int,
    @StringRes val noScheduleMessageRes: Int,
    val isMessageToDisplay: Boolean
) {
    MORNING(R.string.day_period_morning, R.string.day_period_no_schedule_morning, true),
    AFTERNOON(R.string.day_period_afternoon, R.string.day_period_no_schedule_afternoon, true),
    EVENING(R.string.day_period_evening, R.string.day_period_no_schedule_evening, true),
    NIGHT(R.string.day_period_night, R.string.day_period_no_schedule_night, false)
}
