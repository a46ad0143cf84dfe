/*
 * One hour row of the timetable list: an hour label with its passing times, or an empty row that
 * carries a no-schedule message.
 */
package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity

data class TimeTableStopItem(
    val hour: String? = "",
    val passingTimeList: List<ScheduleHourEntity>? = listOf(),
    val noScheduleMessage: String? = null
) : TimeTableStopListItem {

    // noScheduleMessage is left out of equality and hash
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeTableStopItem

        // Because of this, two message-only rows compare equal whatever their messages, since both
        // keep the default hour and empty list.
        if (hour != other.hour) return false
        if (passingTimeList != other.passingTimeList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hour?.hashCode() ?: 0
        result = 31 * result + (passingTimeList?.hashCode() ?: 0)
        return result
    }
}
