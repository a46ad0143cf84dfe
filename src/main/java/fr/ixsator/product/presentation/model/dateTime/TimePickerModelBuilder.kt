/*
 * Builds the time picker state step by step and keeps the latest result in currentModel.
 * buildInitialModel fills every field from the opening context. Each later call copies
 * currentModel, replaces only the fields tied to one user action, stores the copy and returns it.
 * Because later calls keep the fields they don't touch, buildInitialModel should run first;
 * otherwise contextType, the now-button label and maxDate keep their defaults. All display and
 * server formatting goes through DateTimeManager.
 */
package fr.ixsator.product.presentation.model.dateTime

import android.content.Context

import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.view.type.DateTimeContextType

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class TimePickerModelBuilder @Inject constructor(
    val context: Context,
    val dateTimeManager: DateTimeManager
) {
    companion object Constant {
        private val DEFAULT_MODEL = TimePickerModel()
    }

    var currentModel: TimePickerModel = DEFAULT_MODEL
        /**
         * Only the builder methods replace the model, so callers always read the most recently
         * built state.
         */
        private set

    fun buildInitialModel(
        dateTimeContextType: DateTimeContextType,
        date: Date,
        detailFragmentOption: Int,
        maxDate: Date?
    ): TimePickerModel {

        // Any option for which isLeave() is true is stored as plain LEAVE; any other option keeps
        // the type that fromId returns.
        val tripOption: TripDateType = TripDateType.fromId(detailFragmentOption)
        val tripDateType: TripDateType = if (tripOption.isLeave()) TripDateType.LEAVE else TripDateType.fromId(detailFragmentOption)

        currentModel = currentModel.copy(
            contextType = dateTimeContextType,
            dateSelected = dateSelectedText(date),
            timeSelected = hourSelectedText(date),
            nowButtonLabel = context.getString(dateTimeContextType.getTitle()),
            dateEntity = DateEntity(
                date = date,
                dateForServer = dateForServer(date)
            ),
            tripDateType = tripDateType,
            maxDate = maxDate
        )
        return currentModel
    }

    /**
     * Both the date and time setters put the calendar's whole instant into dateEntity, but each
     * refreshes only its own display text, so the other text keeps its earlier value.
     */
    fun buildModelWithDate(calendar: Calendar): TimePickerModel {
        val date = calendar.time
        currentModel = currentModel.copy(
            dateSelected = dateSelectedText(date),
            dateEntity = DateEntity(
                date = date,
                dateForServer = dateForServer(date)
            )
        )
        return currentModel
    }

    fun buildModelWithTime(calendar: Calendar): TimePickerModel {
        val date = calendar.time
        currentModel = currentModel.copy(
            timeSelected = hourSelectedText(date),
            dateEntity = DateEntity(
                date = date,
                dateForServer = dateForServer(date)
            )
        )
        return currentModel
    }

    fun buildModelWithTripOptionUpDated(tripDateType: TripDateType): TimePickerModel {
        currentModel = currentModel.copy(
            tripDateType = tripDateType
        )
        return currentModel
    }

    /**
     * Sets the selected instant to the current time and marks the trip as LEAVE_NOW, while
     * dateSelected and timeSelected still show the previous choice.
     */
    fun buildNowModel(): TimePickerModel {

        val nowDate = dateTimeManager.getCurrentTime()
        currentModel = currentModel.copy(
            dateEntity = DateEntity(
                date = nowDate,
                dateForServer = dateForServer(nowDate)
            ),
            tripDateType = TripDateType.LEAVE_NOW
        )

        return currentModel
    }

    private fun hourSelectedText(date: Date): String {
        return dateTimeManager.formatHour(date)
    }

    private fun dateSelectedText(date: Date): String {
        return dateTimeManager.formatLongDate(date)
    }

    private fun dateForServer(date: Date) = dateTimeManager.formatDateTime(date)
}
