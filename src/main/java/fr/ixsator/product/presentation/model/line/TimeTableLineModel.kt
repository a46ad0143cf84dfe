/*
 * Holds one immutable snapshot of a line timetable screen as a data class, so any change produces
 * a new instance through copy().
 */
package fr.ixsator.product.presentation.model.line

import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.DisruptionEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.view.type.TimeTableLineState
import java.util.Date

/**
 * Only state has no default, so TimeTableLineModel(state = s) is the smallest valid call;
 * selectedDateAsDate then defaults to the moment of construction.
 */
data class TimeTableLineModel(
    val selectedDateAsText: String = EMPTY_STRING,
    val hasBothDirection: Boolean = true,
    val lineNetwork: String = EMPTY_STRING,
    val lineEntity: LineEntity = LineEntity(),
    val isLastJourney: Boolean = true,
    val isFirstJourney: Boolean = true,
    val itemList: List<TimeTableLineListItem> = emptyList(),
    val state: TimeTableLineState,
    val currentDirection: LineDirectionType = LineDirectionType.FIRST_DIRECTION,
    val currentDirectionName: String = EMPTY_STRING,
    val selectedDateAsDate: Date = Date(),
    val indexOfJourney: Int = 0,
    val totalJourneyInDays: Int = 0,
    val screenTitle: String = EMPTY_STRING,
    val disruptionList: Map<Int, List<DisruptionEntity>> = emptyMap()
) : ViewModel {

    companion object Constant {
        /**
         * Although private, this is the default for the four text properties in the constructor.
         */
        private const val EMPTY_STRING = ""
    }
}
