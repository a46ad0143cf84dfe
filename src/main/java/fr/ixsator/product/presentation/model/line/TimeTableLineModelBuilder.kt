/*
 * Keeps one timetable screen model for a line and produces each new screen state from it.
 * buildInitialModel takes the line and resets the direction, the day and the journey index. The
 * navigation builders (next or previous journey, date change, direction reversal) copy the stored
 * model into the Loading state. buildResultModel turns a schedule answer into the list of stops in
 * the Data state. The error builders empty the list and set a NoData, NoMoreData or Error state,
 * while the disruption and favorite builders only add data to the model. Every builder replaces
 * currentModel, so each call starts from the result of the previous one.
 */
package fr.ixsator.product.presentation.model.line

import android.content.Context
import fr.ixsator.product.domain.eventbus.answer.GetScheduleRouteAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Schedule
import fr.ixsator.product.domain.model.ScheduleStop
import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.FavorizableEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.StepType
import fr.ixsator.product.presentation.view.type.TimeTableLineState
import java.util.Date
import javax.inject.Inject

/**
 * Builds the timetable of one line: the stops of one journey in one direction on the selected day.
 * Holds one current model; each build call copies it with changes, stores the copy and returns it.
 */
class TimeTableLineModelBuilder @Inject constructor(
    private val context: Context,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val scheduleHourMapper: ScheduleHourMapper,
    private val disruptionEntityMapper: DisruptionEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val userAPIVersion: Int
) {

    /**
     * Starts in Loading with the model's other defaults; only the builders of this class replace
     * it, so reading it gives the last state produced.
     */
    var currentModel = TimeTableLineModel(state = TimeTableLineState.Loading)
        private set

    /**
     * The first direction of the line is shown first, on the current day.
     */
    fun buildInitialModel(lineEntity: LineEntity): TimeTableLineModel {
        // A line with no directions still gets FIRST_DIRECTION; its direction name then comes out
        // empty, since directionName finds no matching entry.
        val direction = lineEntity.lineDirectionList.firstOrNull()?.lineDirectionType
            ?: LineDirectionType.FIRST_DIRECTION
        // One instant gives both the selected date and its displayed text, so the two always
        // agree.
        val today = dateTimeManager.getCurrentTime()
        // Copying from currentModel keeps the fields not listed here, such as disruptionList,
        // totalJourneyInDays and the first/last flags, from the model held before.
        // hasBothDirection is true only with two or more directions.
        currentModel = currentModel.copy(
            lineEntity = lineEntity,
            hasBothDirection = lineEntity.lineDirectionList.size > 1,
            lineNetwork = lineEntity.networkName,
            currentDirection = direction,
            currentDirectionName = directionName(lineEntity, direction),
            selectedDateAsDate = today,
            selectedDateAsText = dateTimeManager.formatFullDate(today),
            indexOfJourney = 0,
            screenTitle = lineEntity.lineNumber,
            itemList = emptyList(),
            state = TimeTableLineState.Loading
        )
        return currentModel
    }

    /**
     * The answer gives the number of the journey shown, from 1 (startIndex; 0 before any), and the
     * number of journeys of the day (endIndex). Stops are listed in their order on the route, the
     * first one as START and the last one as TERMINAL.
     */
    fun buildResultModel(scheduleRouteAnswer: GetScheduleRouteAnswer): TimeTableLineModel {
        // Entries that are not Schedule are dropped and the rest are sorted by order, with a null
        // order counting as 0. sortedBy is stable, so schedules with equal orders keep the order
        // of the answer. A null route list gives no rows, and the model still moves to Data.
        val schedules = scheduleRouteAnswer.routeList.orEmpty()
            .filterIsInstance<Schedule>()
            .sortedBy { it.order ?: 0 }
        // The color is read from the line held in the model, so it is the line set by the last
        // buildInitialModel, error builder with a line, or buildFavorizableModel.
        val lineColor = currentModel.lineEntity.lineColor
        val itemList = schedules.mapIndexed { index, schedule ->
            val stop = schedule.scheduleStop ?: ScheduleStop.DEFAULT
            // Only the first passing hour of the schedule is shown; a schedule without hours gets
            // an empty ScheduleHourEntity, and a null disruption flag counts as not disrupted.
            TimeTableLineListItem(
                tripPointEntity = toTripPointEntity(stop),
                lineColor = lineColor,
                nextPassingTimesEntity = schedule.scheduleHours?.firstOrNull()
                    ?.let { scheduleHourMapper.mapToScheduleHourEntity(it) }
                    ?: ScheduleHourEntity(),
                isDisrupted = stop.isDisrupted ?: false,
                stepType = when (index) {
                    // The branches are tested in order, so with a single stop index 0 is both
                    // first and last, and the row is START, never TERMINAL; with three stops the
                    // rows are START, STEP, TERMINAL.
                    0 -> StepType.START
                    schedules.lastIndex -> StepType.TERMINAL
                    else -> StepType.STEP
                }
            )
        }
        // The journey indexes come from the answer before the list and the Data state are set;
        // with startIndex 3 and endIndex 10 the model shows journey 3 of 10, neither first nor
        // last.
        currentModel = currentModel.withJourneyIndexes(scheduleRouteAnswer).copy(
            itemList = itemList,
            state = TimeTableLineState.Data
        )
        return currentModel
    }

    /**
     * Without a line the stored model is kept; with one, the model is first rebuilt as for a new
     * line, which resets the direction, the date and the journey index before NoData is set.
     */
    fun buildNoDataModel(
        lineEntity: LineEntity?,
        getScheduleRouteAnswer: GetScheduleRouteAnswer?,
        errorElement: GenericErrorElement
    ): TimeTableLineModel =
        buildErrorStateModel(lineEntity, getScheduleRouteAnswer, TimeTableLineState.NoData(errorElement))

    /**
     * Same steps as buildNoDataModel, ending in the NoMoreData state.
     */
    fun buildNoMoreDataModel(
        lineEntity: LineEntity?,
        getScheduleRouteAnswer: GetScheduleRouteAnswer?,
        errorElement: GenericErrorElement
    ): TimeTableLineModel =
        buildErrorStateModel(lineEntity, getScheduleRouteAnswer, TimeTableLineState.NoMoreData(errorElement))

    /**
     * Only the list and the state change; the line, direction, date and journey indexes stay as
     * they were.
     */
    fun buildErrorModel(errorElement: GenericErrorElement): TimeTableLineModel {
        currentModel = currentModel.copy(itemList = emptyList(), state = TimeTableLineState.Error(errorElement))
        return currentModel
    }

    /**
     * Moves to the next (+1) or previous (-1) journey; the index never goes below the first
     * journey.
     */
    fun buildModelWithIndexUpdated(delta: Int): TimeTableLineModel {
        // The bound applies only from below. From journey 1, delta -1 gives 0, which is raised to
        // 1; from index 0, both -1 and +1 give 1. buildResultModel then sets the index from the
        // answer's startIndex when it has one.
        currentModel = currentModel.copy(
            indexOfJourney = (currentModel.indexOfJourney + delta).coerceAtLeast(1),
            state = TimeTableLineState.Loading
        )
        return currentModel
    }

    /**
     * A new day restarts at journey index 0 and keeps the direction; the list, totalJourneyInDays
     * and the first/last flags keep the previous values until a result or error builder replaces
     * them.
     */
    fun buildChangeDateModel(dateEntity: DateEntity): TimeTableLineModel {
        currentModel = currentModel.copy(
            selectedDateAsDate = dateEntity.date,
            selectedDateAsText = dateTimeManager.formatFullDate(dateEntity.date),
            indexOfJourney = 0,
            state = TimeTableLineState.Loading
        )
        return currentModel
    }

    fun buildReverseDirectionModel(): TimeTableLineModel {
        // The name of the new direction is looked up in the stored line and is empty when the line
        // has no entry for that direction.
        val direction = LineDirectionType.opposite(currentModel.currentDirection)
        currentModel = currentModel.copy(
            currentDirection = direction,
            currentDirectionName = directionName(currentModel.lineEntity, direction),
            indexOfJourney = 0,
            state = TimeTableLineState.Loading
        )
        return currentModel
    }

    /**
     * The disruptions come by direction code; the list shown stays as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildResultModelWithDisruption(disruptionsByDirection: Map<*, *>): TimeTableLineModel {
        // Only disruptionList changes, and every other builder copies the model without touching
        // it, so this call can come before or after the schedule answer without being lost.
        currentModel = currentModel.copy(
            disruptionList = disruptionEntityMapper.disruptionListToDisruptionEntityMapByDirection(
                disruptionsByDirection as Map<Int, List<Disruption>>
            )
        )
        return currentModel
    }

    /**
     * The line is a favorite of the user: its favorite data replace the line's, with the favorite
     * type of the user API version (line alerts from version 2).
     */
    fun buildFavorizableModel(line: Line): TimeTableLineModel {
        val favorite = line.favorite
        // Only the favorite part of the stored line is replaced; its color, number and directions
        // stay. A null custom name becomes an empty one.
        currentModel = currentModel.copy(
            lineEntity = currentModel.lineEntity.copy(
                favorizableEntity = FavorizableEntity(
                    id = favorite.favoriteId,
                    customName = favorite.customName.orEmpty(),
                    favoriteType = if (userAPIVersion == 2) FavoriteType.LINE_ALERT else FavoriteType.LINE,
                    specificFavoriteType = favorite.specificFavoriteType,
                    direction = favorite.direction,
                    lineId = line.lineId
                )
            )
        )
        return currentModel
    }

    private fun buildErrorStateModel(
        lineEntity: LineEntity?,
        getScheduleRouteAnswer: GetScheduleRouteAnswer?,
        state: TimeTableLineState
    ): TimeTableLineModel {
        // buildInitialModel also stores its own result in currentModel, which the next line
        // overwrites; without a line the error state is put on the model already held.
        val model = lineEntity?.let { buildInitialModel(it) } ?: currentModel
        // Without an answer the journey indexes stay as they are. The list is always emptied, so
        // no stops of an earlier journey remain under the error.
        currentModel = (getScheduleRouteAnswer?.let { model.withJourneyIndexes(it) } ?: model).copy(
            itemList = emptyList(),
            state = state
        )
        return currentModel
    }

    /**
     * A null startIndex or endIndex keeps the model's current value. index <= 1 also covers 0, so
     * a model with no journey yet counts as first; with a total of 0 any index is last, and index
     * 5 of a total of 5 is last.
     */
    private fun TimeTableLineModel.withJourneyIndexes(answer: GetScheduleRouteAnswer): TimeTableLineModel {
        val index = answer.startIndex ?: indexOfJourney
        val total = answer.endIndex ?: totalJourneyInDays
        return copy(
            indexOfJourney = index,
            totalJourneyInDays = total,
            isFirstJourney = index <= 1,
            isLastJourney = index >= total
        )
    }

    /**
     * The first entry with that direction type gives the name; no match or a null name gives an
     * empty string.
     */
    private fun directionName(lineEntity: LineEntity, direction: LineDirectionType) =
        lineEntity.lineDirectionList.firstOrNull { it.lineDirectionType == direction }?.lineDirectionName.orEmpty()

    /**
     * A stop of the route: the physical stop, with the logical stop it belongs to.
     */
    private fun toTripPointEntity(stop: ScheduleStop) = TripPointEntity(
        id = (stop.logicalId ?: 0).toString(),
        latitude = stop.latitude ?: 0.0,
        longitude = stop.longitude ?: 0.0,
        name = stop.name.orEmpty(),
        cityName = stop.localityName.orEmpty(),
        tripPointType = TripPointType.PHYSICAL_STOP,
        idForPhysicalStop = (stop.id ?: 0).toString(),
        stopId = (stop.id ?: 0).toString(),
        isAccessible = stop.accessible ?: false
    )
}
