/*
 * Header row of the timetable list, holding the day-period label.
 */
package fr.ixsator.product.presentation.model.stop

data class TimeTableStopHeaderItem(
    val periodText: String
    ) : TimeTableStopListItem
