/*
 * Runs the details screen of a physical stop. initialize builds the first model in the model
 * builder, and later calls read the current stop back through refreshModel. The real-time request
 * goes over the event bus tagged with requestId; only matching answers are taken, and a non-empty
 * one chains a request for the day's boundary hours. The opposite-stop lookup runs as a coroutine
 * on the main dispatcher under job, and clearing the view cancels it.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetBoundaryHoursAnswer
import fr.ixsator.product.domain.eventbus.answer.GetBoundaryHoursErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.NextPassingTimeHours
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.stop.StopDetailsModel
import fr.ixsator.product.presentation.model.stop.StopDetailsModelBuilder
import fr.ixsator.product.presentation.view.StopDetailsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Drives the details of a physical stop on one line: its next passing times in both directions,
 * the first and last passing of the day in the shown direction, the switch to the opposite
 * direction and the favorite toggle. Only the answers for the shown stop are taken.
 */
class StopDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: StopDetailsModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val favoriteController: FavoriteController,
    private val dateTimeManager: DateTimeManager
) : CoroutineScope {

    /**
     * Parent of every coroutine launched here; setView(null) cancels its children but keeps the
     * job itself alive, so later launches still run.
     */
    private val job = Job()

    /**
     * Main dispatcher, so view calls made inside launched coroutines run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: StopDetailsView? = null
    private var requestId: Int = 0

    fun setView(view: StopDetailsView?) {
        this.view = view
        if (view == null) job.cancelChildren()
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun getCurrentModel(): StopDetailsModel = modelBuilder.refreshModel()

    fun initialize(tripPointEntity: TripPointEntity) {
        // Built before refresh because refresh reads the stop back from this model.
        val model = modelBuilder.buildInitialModel(tripPointEntity)
        view?.showStopName(tripPointEntity.name)
        showModel(model)
        refresh()
    }

    /**
     * Asks the next passing times at the stop for both directions.
     */
    fun refresh() {
        val stop = modelBuilder.refreshModel().physicalStopInfo
        // The numeric stop id when it parses, else the stop object's hash code: id "1234" gives
        // 1234. Real-time answers carrying any other tripPointId are ignored.
        requestId = stop.id.toIntOrNull() ?: stop.hashCode()
        showModel(modelBuilder.buildRefreshInProgressDataModel())
        // Asks around the stop's coordinates and only for physical stops.
        useCaseRunner.dispatch(
            useCaseFactory.getTripPointRealTime(
                stop.latitude,
                stop.longitude,
                requestId,
                emptyList(),
                listOf(TripPointType.PHYSICAL_STOP),
                emptyList(),
                false
            )
        )
    }

    /**
     * Shows the stop served in the other direction of the line.
     */
    fun reverseDirection() {
        val stop = modelBuilder.refreshModel().physicalStopInfo
        // A non-numeric stop id ends here without any request or view change.
        val stopId = stop.id.toIntOrNull() ?: return
        launch {
            when (val result = useCaseFactory.getOppositeStop(stopId, stop.favorizableEntity.lineId, true).invoke()) {
                is Either.Successful -> if (result.success.found) {
                    showModel(modelBuilder.buildReverseDirectionModel(result.success.oppositeStop))
                    loadBoundaryHours()
                }
                is Either.Failure -> view?.showEmptyState()
            }
        }
    }

    fun toggleFavorite(isFavorite: Boolean) {
        // The favorite controller receives the trip point the builder makes from the current stop.
        favoriteController.setFavorite(modelBuilder.buildTripPointAsFavorite(), isFavorite)
        modelBuilder.buildFavoriteModel(isFavorite)
    }

    /**
     * The first and last passing of today at the shown stop, in the shown direction.
     */
    private fun loadBoundaryHours() {
        // Read at call time, so after a direction switch it uses the new stop and direction.
        val model = modelBuilder.refreshModel()
        // A non-numeric stop id means no boundary hours are requested.
        val stopId = model.physicalStopInfo.id.toIntOrNull() ?: return
        val lineId = model.physicalStopInfo.favorizableEntity.lineId
        useCaseRunner.dispatch(
            useCaseFactory.getBoundaryHours(
                model.currentDirection.toServer(),
                lineId,
                dateTimeManager.formatDayMonth(dateTimeManager.now),
                stopId
            )
        )
    }

    private fun showModel(model: StopDetailsModel) {
        view?.updateModel(model)
    }

    @Subscribe
    fun onTripPointRealTimeAnswer(answer: GetTripPointRealTimeAnswer) {
        if (answer.tripPointId != requestId) return
        // Elements that are not TripPoint are dropped before the empty check.
        val tripPoints = answer.realTimes.filterIsInstance<TripPoint>()
        view?.hideLoading()
        // With no passing times, the no-data model and the empty timetable are shown, and boundary
        // hours are not requested.
        if (tripPoints.isEmpty()) {
            showModel(modelBuilder.buildNoDataModel(errorElementProvider.noSolutionError()))
            view?.showTimetableEmpty()
        } else {
            showModel(modelBuilder.buildResultModel(tripPoints))
            loadBoundaryHours()
        }
    }

    @Subscribe
    fun onTripPointRealTimeErrorAnswer(answer: GetTripPointRealTimeErrorAnswer) {
        if (answer.tripPointId != requestId) return
        view?.hideLoading()
        showModel(
            if (answer.statusCode == StatusCodeType.NO_SOLUTION) modelBuilder.buildNoDataModel(errorElementProvider.noSolutionError())
            else modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(answer.statusCode))
        )
    }

    @Subscribe
    fun onBoundaryHoursAnswer(answer: GetBoundaryHoursAnswer) {
        showModel(modelBuilder.buildBoundaryHoursModel(answer.nextPassingTimeList.filterIsInstance<NextPassingTimeHours>()))
    }

    @Subscribe
    fun onBoundaryHoursErrorAnswer(answer: GetBoundaryHoursErrorAnswer) {
        // The error's content is not used; any failure gives the model without boundary hours.
        showModel(modelBuilder.buildNoBoundaryHoursModel())
    }
}
