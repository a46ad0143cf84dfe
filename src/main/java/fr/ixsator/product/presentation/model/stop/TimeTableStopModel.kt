/*
 * Immutable screen state for a stop timetable: the selected date as text and as Date, the list
 * rows, and a state that has no default and must be given.
 */
package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.view.type.TimeTableStopState
import java.util.Date

data class TimeTableStopModel(
    val dateSelectedAsText: String = EMPTY_DATE,
    val dateSelectedAsDate: Date = Date(),
    val timeTableList: List<TimeTableStopListItem> = listOf(),
    val state: TimeTableStopState
) : ViewModel {
    private companion object Constant {
        const val EMPTY_DATE = ""
    }
}
