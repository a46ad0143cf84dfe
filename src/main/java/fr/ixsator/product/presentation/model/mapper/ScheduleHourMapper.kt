package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ScheduleHour
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import javax.inject.Inject

/**
 * Maps the passing times of a stop's timetable.
 */
class ScheduleHourMapper @Inject constructor(
    private val dateTimeManager: DateTimeManager
) {

    /**
     * The server's date-times are shown as hour and minutes; a value that does not parse is kept
     * as it came. Missing flags count as false and a missing difference as 0.
     */
    fun mapToScheduleHourEntity(scheduleHour: ScheduleHour) = ScheduleHourEntity(
        dateTime = scheduleHour.dateTime?.let { formatHour(it) },
        timeDifference = scheduleHour.timeDifference ?: 0,
        realDateTime = scheduleHour.realDateTime?.let { formatHour(it) },
        restriction = scheduleHour.restriction,
        isAccessible = scheduleHour.isAccessible ?: false,
        isCancelled = scheduleHour.isCancelled ?: false,
        isDisrupted = scheduleHour.isDisrupted ?: false
    )

    private fun formatHour(dateTime: String): String =
        runCatching { dateTimeManager.parseIsoDateTime(dateTime) }.getOrNull()
            ?.let { dateTimeManager.formatHourMinute(it) }
            ?: dateTime
}
