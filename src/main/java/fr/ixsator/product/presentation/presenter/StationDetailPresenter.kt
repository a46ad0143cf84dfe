/*
 * Drives the station detail screen for one trip point. showTripPoint stores the station and pushes
 * an initial model. onStart then registers on the event bus and schedules a repeating sync task
 * for that station's departures and arrivals. The bus answers become data, no-solution or error
 * models from StationDetailModelBuilder, which are pushed to the view. onStop cancels the task and
 * unregisters. Because trainStation and the sync task are lateinit, showTripPoint must come before
 * onStart, and onStart before onStop. Map and favorite callbacks add loading, location and model
 * refreshes.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.product.domain.model.TimeTableStation
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationSuccessAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.controller.syncing.SyncController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.station.StationDetailModelBuilder
import fr.ixsator.product.presentation.model.syncing.SyncTask
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory
import fr.ixsator.product.presentation.view.StationDetailView
import fr.ixsator.product.presentation.view.callback.FavoriteCallback
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class StationDetailPresenter
@Inject
constructor(
    val eventBus: EventBus,
    val useCaseFactory: UseCaseFactory,
    val positionFactory: PositionFactory,
    val syncTaskFactory: SyncTaskFactory,
    val syncController: SyncController,
    val stationDetailModelBuilder: StationDetailModelBuilder,
    val favoriteController: FavoriteController,
    val errorElementProvider: ErrorElementProvider,
    val locationManagerWrapper: LocationManagerWrapper,
    val commonLocationPreference: CommonLocationPreference,
    @Named("syncTripIntervalInSeconds") val syncInterval: Int) :
    MapInitializedCallback, FavoriteCallback {

  companion object {
    /**
     * Held in the companion object, so one UUID is shared by every instance in the process and by
     * every sync task created here.
     */
    val sessionId: UUID = UUID.randomUUID()
  }

  // Written by showTripPoint and read by onStart. Reading it before the first showTripPoint throws
  // UninitializedPropertyAccessException.
  lateinit var trainStation: TripPointEntity

  private var view: StationDetailView? = null
  // Replaced on each onStart, so onStop cancels the task from the latest start.
  lateinit var getDeparturesAndArrivalsSyncTask: SyncTask

  // Set true by onMapFinishedLoading and never reset in this class.
  var mapLoaded = false

  fun showUserLocation(lastUserLocation: UserLocation) {
    val userPosition =
        positionFactory.createPosition(lastUserLocation.latitude, lastUserLocation.longitude)
    // Runs only when a view is attached. If createPosition returns null, the !! throws.
    view?.centerOnPosition(userPosition!!)
  }

  fun showTripPoint(trainStation: TripPointEntity) {
    // Store the train station in the presenter
    this.trainStation = trainStation
    view?.updateModel(stationDetailModelBuilder.buildInitialModel(trainStation))
  }

  /**
   * Starts the synced use case that gets the next departures and arrivals of a trip point.
   */
  fun startDeparturesSync(tripPoint: TripPointEntity) {
    val uc = useCaseFactory.getNextDeparturesAndArrivals(tripPoint.id.toInt())
    // For a syncTripIntervalInSeconds of 30, the interval argument becomes 30L, read in
    // TimeUnit.SECONDS.
    getDeparturesAndArrivalsSyncTask =
        syncTaskFactory.createSyncTask(sessionId, uc, syncInterval.toLong(), 0, TimeUnit.SECONDS)
    syncController.schedule(getDeparturesAndArrivalsSyncTask)
  }

  fun toggleFavorite(isFavorite: Boolean) {
    // The favorite is built from the model builder's own state, not from trainStation. The view is
    // updated later through onFavoriteChanged.
    val tripPoint = stationDetailModelBuilder.buildTripPointAsFavorite()
    favoriteController.setFavorite(tripPoint, isFavorite)
  }

  // This is the only place here that hides the loading shown by onMapInitialized. When location is
  // disabled, the empty state is shown and loading is never hidden.
  fun refreshLocation() {
    if (locationManagerWrapper.isLocationEnabled()) {
      view?.hideLoading()
      val userLocation = commonLocationPreference.lastLocation
      showUserLocation(userLocation)
    } else {
      view?.showEmptyState()
    }
  }

  fun onPagePositionChanged(position: Int) {
    stationDetailModelBuilder.updateModelViewPagerPosition(position)
  }

  // Throws if onStart never ran, because the sync task is still uninitialized.
  fun onStop() {
    syncController.cancel(getDeparturesAndArrivalsSyncTask)
    eventBus.unregister(this)
  }

  // Registration comes before scheduling, so the answer from the task's first run can reach the
  // subscribers.
  fun onStart() {
    eventBus.register(this)
    // Start the sync
    startDeparturesSync(trainStation)
  }

  fun setView(view: StationDetailView) {
    this.view = view
  }

  override fun onFavoriteChanged(favoriteUpdateAnswer: FavoriteUpdateAnswer) {
    // Rebuilds the model from the builder's stored state so the favorite status shown follows the
    // change.
    view?.updateModel(stationDetailModelBuilder.refreshModel())
  }

  // <----- SYNC RESPONSE CALLBACK ------------------------------------------------------------->
  @Subscribe
  fun onGetNextDeparturesAndArrivalsAnswer(successAnswer: GetTimeTableStationSuccessAnswer) {
    // filterIsInstance drops timetable entries that are not TimeTableStation. If none match, an
    // empty list is passed to buildDataModel.
    view?.updateModel(stationDetailModelBuilder.buildDataModel(successAnswer.timetable.filterIsInstance<TimeTableStation>()))
  }

  @Subscribe
  fun onGetNextDeparturesAndArrivalsErrorAnswer(errorAnswer: GetTimeTableStationErrorAnswer) {
    // NO_SOLUTION gets its own model. Any other status code is mapped to an error element by
    // errorElementProvider.
    if (errorAnswer.statusCode == StatusCodeType.NO_SOLUTION) {
      view?.updateModel(stationDetailModelBuilder.buildNoSolutionModel())
    } else {
      view?.updateModel(
          stationDetailModelBuilder.buildErrorModel(
              errorElementProvider.getErrorElement(errorAnswer.statusCode)))
    }
  }

  // <----- MAP CALLBACK ----------------------------------------------------------------------->
  override fun onMapInitialized() {
    // Loading stays visible until refreshLocation finds location enabled.
    view?.showLoading()
  }

  override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
    mapLoaded = true
  }
}
