package fr.ixsator.product.presentation.presenter

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.common.eventbus.Subscribe
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModel
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModelBuilder
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.ParkingMapMarker
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.presenter.specificbehavior.MapPresenterSpecificBehavior
import fr.ixsator.product.presentation.view.MapView
import fr.ixsator.product.presentation.view.callback.TrafficColorCallback
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Drives the home map: loads the markers and traffic elements of the visible area each time the
 * camera settles, keeps the selected marker and the targeted trip point, and resolves the address
 * of a long-pressed position. Coroutines run on Main, so the view is updated on the main thread.
 */
class HomeMapPresenter @Inject constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: HomeMapFragmentModelBuilder,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val specificBehavior: MapPresenterSpecificBehavior
) : MapInitializedCallback, TrafficColorCallback, CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: MapView? = null

    /** Zoom and bounds of the camera when it last settled. */
    var currentZoom: Float = 0f
        private set
    var currentBounds: PositionBounds? = null
        private set
    private var cameraTarget: LatLng? = null

    private var selectedMarker: MapMarker? = null

    /** Asks the count of the disruptions going on while the map is on screen. */
    private var disruptionsJob: Job? = null

    /**
     * Zoom used to center the map on a marker: the current zoom, or the app's default zoom when the
     * map is zoomed out further.
     */
    val markerZoom: Float
        get() = maxOf(currentZoom, context.resources.getInteger(R.integer.map_default_zoom).toFloat())

    /*
    Lifecycle
     */

    fun attachView(view: MapView) {
        this.view = view
    }

    /**
     * The map is on screen again: its markers are asked again, and the count of the disruptions going on is shown
     * over it (the view's selectMarker) when there are some, unless the map leaves the screen first.
     */
    fun onResume() {
        eventBus.register(this)
        if (currentBounds != null) {
            updateMapLayers(false)
        }
        disruptionsJob = launch {
            useCaseFactory.getDisruptionsPreview().runWithDispatcher().foldSuspend({}, { preview ->
                if (preview.disruptionsNumber > 0) view?.selectMarker(preview.disruptionsNumber)
            })
        }
    }

    fun onPause() {
        eventBus.unregister(this)
        disruptionsJob?.cancel()
    }

    fun onDestroy() {
        job.cancelChildren()
        view = null
    }

    /**
     * A trip point given when the map was opened is targeted, and centered once the map exists;
     * the default point targets nothing.
     */
    fun setTripPoint(tripPoint: TripPointEntity) {
        if (tripPoint.isDefault()) return
        view?.showMap(modelBuilder.buildModelWithOnlyTargetedTripPoint(tripPoint))
    }

    /*
    Map
     */

    /**
     * The initial model (shortcuts, markers, layers) is shown once the map exists, centered on the
     * targeted trip point if any, whose markers and window then load there.
     */
    override fun onMapInitialized() {
        view?.clearMarkers()
        val model = modelBuilder.buildInitialModel()
        view?.showMap(model)
        val tripPoint = model.targetedTripPoint
        if (!tripPoint.isDefault()) view?.centerMapOnPosition(Position(tripPoint.latitude, tripPoint.longitude), markerZoom, false)
    }

    override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
        onCameraIdle(zoom, positionBounds)
    }

    fun onCameraIdle(zoom: Float, bounds: PositionBounds) {
        val oldZoom = currentZoom
        val oldBounds = currentBounds
        currentZoom = zoom
        currentBounds = bounds
        specificBehavior.applyBehavior(oldZoom, oldBounds, this)
    }

    fun updateCameraPosition(zoom: Float, target: LatLng) {
        currentZoom = zoom
        cameraTarget = target
    }

    /**
     * Loads the markers of the visible area, then its traffic elements while traffic markers are
     * shown, and the free places of its car parks. forceRefresh rebuilds the traffic layers even when they did not change.
     */
    fun updateMapLayers(forceRefresh: Boolean) {
        val bounds = currentBounds ?: return
        val southwest = bounds.southwestPosition
        val northeast = bounds.northeastPosition
        val zoom = currentZoom
        launch {
            val markers = useCaseFactory.getOnlyMarkers(
                southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude, zoom
            )()
            when (markers) {
                is Either.Successful -> modelBuilder.buildLightMapMarkerModel(markers.success)
                is Either.Failure -> view?.onMapDisruptionError(markers.fail.statusCodeType)
            }
            if (modelBuilder.needToShowTrafficEvent()) {
                val traffic = useCaseFactory.getTrafficElementsInBounds(
                    southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude, true, true
                )()
                if (traffic is Either.Successful) {
                    modelBuilder.completeModelWithTrafficElements(traffic.success.trafficElements)
                }
            }
            showModel(withParkingAvailabilities(modelBuilder.updateMapDisplayModel(forceRefresh)))
        }
    }

    /**
     * The filters or the traffic settings changed: markers and layers are built again from what is
     * already loaded, the car parks with their free places.
     */
    fun refreshMapLayers() {
        launch { showModel(withParkingAvailabilities(modelBuilder.updateMapDisplayModel(true))) }
    }

    /**
     * The car parks shown get their real-time free places.
     */
    private suspend fun withParkingAvailabilities(model: HomeMapFragmentModel): HomeMapFragmentModel {
        val parkingIds = model.mapMarkerList.filterIsInstance<ParkingMapMarker>().map { it.tripPointEntity.id }
        if (parkingIds.isNotEmpty()) {
            val availabilities = useCaseFactory.getParkingAvailabilities(parkingIds)()
            if (availabilities is Either.Successful) {
                return modelBuilder.completeModelWithDockableOccupancy(availabilities.success.parkingAvailabilities)
            }
        }
        return model
    }

    fun reload() {
        updateMapLayers(true)
    }

    private fun showModel(model: HomeMapFragmentModel) {
        view?.showMap(model)
    }

    /*
    Selection
     */

    fun hasSelection(): Boolean = selectedMarker != null

    fun onMarkerSelected(marker: MapMarker) {
        selectedMarker = marker
        modelBuilder.updateTargetedTripPoint(marker.markerId)
    }

    fun onMarkerFocused() {
        view?.dismissInfoSnackbar()
    }

    fun clearSelectedMarker() {
        selectedMarker = null
        showModel(modelBuilder.buildModelWithoutTargetedTripPoint())
    }

    fun onDefaultStateRestored() {
        showModel(modelBuilder.buildDefaultModel())
    }

    fun onMapStateReset() {
        view?.dismissInfoSnackbar()
    }

    fun onBackRequested() {
        clearSelectedMarker()
    }

    /**
     * A trip point chosen in the search is targeted and centered.
     */
    fun selectTripPoint(tripPoint: TripPointEntity) {
        showModel(modelBuilder.buildModelWithTargetedTripPoint(tripPoint))
        view?.centerMapOnPosition(Position(tripPoint.latitude, tripPoint.longitude), markerZoom, true)
    }

    /**
     * Looks for the address at the long-pressed position.
     */
    fun onMapLongClick(position: Position) {
        useCaseRunner.dispatch(useCaseFactory.getNearestRoad(position.latitude, position.longitude))
    }

    fun onLocationPermissionRequested(isGranted: Boolean) {
        if (isGranted) {
            view?.requestLocation()
        }
    }

    /*
    Traffic side bar
     */

    override fun onTrafficColorChanged() {
        refreshMapLayers()
    }

    override fun onParkingSliderChanged(value: Int) {
        refreshMapLayers()
    }

    /*
    Answer
     */

    @Subscribe
    fun onAddressReceived(answer: OnAddressReceivedAnswer) {
        val tripPointEntity = tripPointEntityMapper.filterTripPoint(answer.tripPoint)
        showModel(modelBuilder.buildModelWithTargetedTripPoint(tripPointEntity))
        view?.checkAddressInArea(answer.latitude, answer.longitude)
    }

    @Subscribe
    fun onAddressNotReceived(answer: OnAddressNotReceivedErrorAnswer) {
        view?.onMapDisruptionError(answer.statusCode)
    }
}
