package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.dateTime.TimePickerModel
import fr.ixsator.product.presentation.model.dateTime.TimePickerModelBuilder
import fr.ixsator.product.presentation.view.TimePickerView
import fr.ixsator.product.presentation.view.type.DateTimeContextType

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Drives the date and time picker: every change goes through the model builder and the new model
 * is pushed to the view.
 */
class TimePickerPresenter @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val timePickerModelBuilder: TimePickerModelBuilder
) {

    /**
     * Calls made before setView are dropped.
     */
    private var view: TimePickerView? = null

    fun setView(view: TimePickerView?) {
        this.view = view
    }

    fun initialize(dateTimeContextType: DateTimeContextType, date: Date, detailFragmentOption: Int, maxDate: Date?) {
        view?.updateModel(
            timePickerModelBuilder.buildInitialModel(dateTimeContextType, date, detailFragmentOption, maxDate)
        )
    }

    fun getCurrentModel(): TimePickerModel = timePickerModelBuilder.currentModel

    /**
     * The time table can look back in time, the trip planner only forward; a maximum date (taxi)
     * bounds the range.
     */
    fun onDateClicked() {
        val model = getCurrentModel()
        val now = dateTimeManager.getCurrentTime()
        val minDate = if (model.contextType == DateTimeContextType.FROM_TIME_TABLE_LINE) dateTimeManager.getDayStart(now) else now
        val maxDate = model.maxDate
        if (maxDate != null) {
            view?.showDateRangePicker(minDate, dateTimeManager, maxDate)
        } else {
            view?.showDatePicker(minDate, dateTimeManager)
        }
    }

    /**
     * Keeps the selected time and changes the day.
     */
    fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = selectedCalendar()
        calendar.set(year, month, dayOfMonth)
        view?.updateModel(timePickerModelBuilder.buildModelWithDate(calendar))
    }

    /**
     * Keeps the selected day and changes the time.
     */
    fun onTimeSet(hourOfDay: Int, minute: Int) {
        val calendar = selectedCalendar()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        view?.updateModel(timePickerModelBuilder.buildModelWithTime(calendar))
    }

    fun onTripDateTypeSelected(tripDateType: TripDateType) {
        view?.updateModel(timePickerModelBuilder.buildModelWithTripOptionUpDated(tripDateType))
    }

    fun onNowClicked() {
        view?.updateModel(timePickerModelBuilder.buildNowModel())
    }

    fun selectedCalendar(): Calendar = Calendar.getInstance().apply {
        time = getCurrentModel().dateEntity.date
    }
}
