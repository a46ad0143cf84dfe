/*
 * Builds the stop timetable screen model step by step, keeping the last result in currentModel and
 * copying it so each call changes only its own fields. A schedule answer becomes rows grouped by
 * day period, and each group opens with a header row. A date change only updates the date fields
 * and switches to Loading, until buildScheduleModel fills in the new rows. Error and no-more-data
 * builds keep the previous rows and date and change only the state.
 */
package fr.ixsator.product.presentation.model.stop

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.answer.GetScheduleStopAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Schedule
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper
import fr.ixsator.product.presentation.view.type.DayPeriodType
import fr.ixsator.product.presentation.view.type.TimeTableStopState
import java.util.Date
import javax.inject.Inject

class TimeTableStopModelBuilder @Inject constructor(
    private val context: Context,
    private val dateTimeManager: DateTimeManager,
    private val scheduleHourMapper: ScheduleHourMapper
) {

    private val calendar = dateTimeManager.calendar
    /**
     * Can be read from outside but is written only by the build methods here. It starts as
     * DEFAULT_MODEL in the Loading state.
     */
    var currentModel: TimeTableStopModel = DEFAULT_MODEL
        private set

    fun buildInitialModel(getScheduleStopAnswer: GetScheduleStopAnswer): TimeTableStopModel {
        val timeTableList = createItemList(getScheduleStopAnswer)
        // The first model's date comes from the date manager's current time, both as text and as
        // Date.
        val initialDate = getTextualDateToDisplay(dateTimeManager.now)
        return currentModel.copy(
            timeTableList = timeTableList,
            dateSelectedAsText = initialDate,
            dateSelectedAsDate = dateTimeManager.now,
            state = TimeTableStopState.Data
        ).also {
            currentModel = it
        }
    }

    fun buildChangedDateModel(dateEntity: DateEntity): TimeTableStopModel {
        val dateToDisplay = getTextualDateToDisplay(dateEntity.date)
        // Rows from the previous date stay in place until buildScheduleModel replaces them.
        return currentModel.copy(
            dateSelectedAsText = dateToDisplay,
            dateSelectedAsDate = dateEntity.date,
            state = TimeTableStopState.Loading
        ).also {
            currentModel = it
        }
    }

    fun buildScheduleModel(getScheduleStopAnswer: GetScheduleStopAnswer): TimeTableStopModel {
        val timeTableList = createItemList(getScheduleStopAnswer)
        return currentModel.copy(
            timeTableList = timeTableList,
            state = TimeTableStopState.Data
        ).also {
            currentModel = it
        }
    }

    fun buildNoMoreDataModel(genericErrorElement: GenericErrorElement): TimeTableStopModel {
        return currentModel.copy(
            state = TimeTableStopState.NoMoreData(genericErrorElement)
        ).also {
            currentModel = it
        }
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): TimeTableStopModel {
        return currentModel.copy(
            state = TimeTableStopState.Error(genericErrorElement)
        ).also {
            currentModel = it
        }
    }

    private fun getTextualDateToDisplay(date: Date): String {
        // A date that the manager reports as past is shown with the today string resource; any
        // other date uses the manager's short date format.
        return if (dateTimeManager.isInPast(date)) {
            context.getString(R.string.today_date)
        } else {
            dateTimeManager.formatShortDate(date)
        }
    }

    private fun createItemList(scheduleStopAnswer: GetScheduleStopAnswer): List<TimeTableStopListItem> {
        val itemList = mutableListOf<TimeTableStopListItem>()
        // Each of the four answer lists feeds one period in a fixed order (morning, afternoon,
        // evening, night), keeping only its Schedule elements. If any of these lists is null, the
        // call throws, since each is unwrapped with !!.
        itemList.addAll(createItem(DayPeriodType.MORNING, scheduleStopAnswer.lines!!.filterIsInstance<Schedule>()))
        itemList.addAll(createItem(DayPeriodType.AFTERNOON, scheduleStopAnswer.times!!.filterIsInstance<Schedule>()))
        itemList.addAll(createItem(DayPeriodType.EVENING, scheduleStopAnswer.journeys!!.filterIsInstance<Schedule>()))
        itemList.addAll(createItem(DayPeriodType.NIGHT, scheduleStopAnswer.notices!!.filterIsInstance<Schedule>()))
        return itemList
    }

    private fun createItem(scheduleType: DayPeriodType, scheduleList: List<Schedule>?): List<TimeTableStopListItem> {
        val itemList = mutableListOf<TimeTableStopListItem>()
        // There are three cases. An empty or null list for a period flagged isMessageToDisplay
        // gives a header plus a message-only row. A non-empty list gives a header and one row per
        // schedule. An empty list for an unflagged period adds nothing, so that period is missing
        // from the list.
        if (scheduleList.isNullOrEmpty() && getIsMessageToDisplay(scheduleType)) {
            itemList.add(TimeTableStopHeaderItem(getPeriodLabel(scheduleType)))
            itemList.add(TimeTableStopItem(noScheduleMessage = getNoScheduleMessage(scheduleType)))
        } else if (!scheduleList.isNullOrEmpty()) {
            itemList.add(TimeTableStopHeaderItem(getPeriodLabel(scheduleType)))
            scheduleList.forEach { schedule ->
                val passingTimeList = mutableListOf<ScheduleHourEntity>()
                // Each schedule's scheduleHours must be non-null; every hour is mapped to an
                // entity in input order.
                schedule.scheduleHours!!.forEach { hour ->
                    passingTimeList += scheduleHourMapper.mapToScheduleHourEntity(hour)
                }
                val hour = getHour(schedule)
                itemList.add(TimeTableStopItem(hour = hour, passingTimeList = passingTimeList))
            }
        }
        return itemList
    }

    /**
     * Appends the letter to the schedule's hour, so an hour of 14 gives the label 14h.
     */
    private fun getHour(schedule: Schedule) = "${schedule.hour}$hourLetter"

    private fun getNoScheduleMessage(scheduleType: DayPeriodType) = context.getString(scheduleType.noScheduleMessageRes)

    private fun getIsMessageToDisplay(scheduleType: DayPeriodType) = scheduleType.isMessageToDisplay

    private fun getPeriodLabel(scheduleType: DayPeriodType) = context.getString(scheduleType.labelRes)

    private companion object Constant {
        const val hourLetter = "h"
        val DEFAULT_MODEL = TimeTableStopModel(state = TimeTableStopState.Loading)
    }

}
