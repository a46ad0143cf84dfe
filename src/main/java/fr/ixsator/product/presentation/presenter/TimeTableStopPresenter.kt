/*
 * Loads the timetable of one stop for one date and turns every answer into a model for the view.
 * initialize stores the trip point and asks for today's schedules; setSelectedDate first shows a
 * changed-date model and then asks for the picked date. Requests go out through the use case
 * runner and answers come back on the event bus, so they reach this presenter only between
 * register and unregister. The initialized flag makes the first successful answer after initialize
 * build the initial model and every later one a schedule model, while errors become a no-more-data
 * or an error model.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetScheduleErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetScheduleStopAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.stop.TimeTableStopModel
import fr.ixsator.product.presentation.model.stop.TimeTableStopModelBuilder
import fr.ixsator.product.presentation.view.TimeTableStopView
import java.util.Date
import javax.inject.Inject

/**
 * Drives the timetable of one stop on the line and direction it was opened with: loads the
 * schedules of today, then of each date the user picks.
 */
class TimeTableStopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TimeTableStopModelBuilder,
    private val dateTimeManager: DateTimeManager,
    private val errorElementProvider: ErrorElementProvider
) {

    /**
     * Null while detached; showModel then drops every model silently.
     */
    private var view: TimeTableStopView? = null
    /**
     * Null until initialize, and requestSchedules sends nothing while it is.
     */
    private var tripPoint: TripPointEntity? = null
    /**
     * False from initialize until the first schedule answer; it picks between the initial and the
     * schedule model.
     */
    private var initialized = false

    fun setView(view: TimeTableStopView?) {
        this.view = view
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * Loads today's schedules of the stop, on the line and direction of its favorite entity.
     */
    fun initialize(tripPoint: TripPointEntity) {
        this.tripPoint = tripPoint
        // Reset on every call, so initializing again with another stop rebuilds the initial model
        // from the next answer.
        initialized = false
        requestSchedules(dateTimeManager.now)
    }

    fun getCurrentModel(): TimeTableStopModel = modelBuilder.currentModel

    fun setSelectedDate(dateEntity: DateEntity) {
        // The changed-date model is shown before the request goes out, so the view switches date
        // before any schedule arrives.
        showModel(modelBuilder.buildChangedDateModel(dateEntity))
        requestSchedules(dateEntity.date)
    }

    private fun requestSchedules(date: Date) {
        val stop = tripPoint ?: return
        // The stop id is parsed as an integer, and when it is not one (toIntOrNull gives null) the
        // favorite entity's id is sent instead; the date is reduced to day and month by
        // formatDayMonth.
        useCaseRunner.dispatch(
            useCaseFactory.getScheduleStop(
                stop.favorizableEntity.lineId,
                stop.favorizableEntity.direction,
                stop.stopId.toIntOrNull() ?: stop.favorizableEntity.id,
                dateTimeManager.formatDayMonth(date),
                false
            )
        )
    }

    private fun showModel(model: TimeTableStopModel) {
        view?.updateModel(model)
    }

    @Subscribe
    fun onScheduleStopAnswer(answer: GetScheduleStopAnswer) {
        showModel(
            if (initialized) modelBuilder.buildScheduleModel(answer)
            else modelBuilder.buildInitialModel(answer)
        )
        // Set only after the model is shown, so the very first answer since initialize still goes
        // through buildInitialModel.
        initialized = true
    }

    /**
     * A date without any passing keeps the date shown and tells it has no more data.
     */
    @Subscribe
    fun onScheduleErrorAnswer(answer: GetScheduleErrorAnswer) {
        // The error element is built once and used by both branches below.
        val errorElement = errorElementProvider.toErrorElement(answer.statusCode)
        showModel(
            if (answer.statusCode == StatusCodeType.NO_SOLUTION) modelBuilder.buildNoMoreDataModel(errorElement)
            else modelBuilder.buildErrorModel(errorElement)
        )
    }
}
