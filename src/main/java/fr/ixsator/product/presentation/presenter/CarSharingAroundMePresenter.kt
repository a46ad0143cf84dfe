package fr.ixsator.product.presentation.presenter

import android.content.Context
import android.location.Location

import com.google.common.eventbus.Subscribe

import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingAroundMeAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.aroundMe.AroundMeCarSharingModelBuilder
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.map.CarSharingStationMapMarker
import fr.ixsator.product.presentation.view.CarSharingAroundMeView
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.callback.TrafficColorCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.AroundMeState

import javax.inject.Inject

/**
 * Car sharing stations around the user (the centre of the map while the device has no position): the stations are
 * asked again each time the map leaves the area already loaded, listed by distance from the user and shown as markers.
 */
class CarSharingAroundMePresenter @Inject constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: AroundMeCarSharingModelBuilder,
    private val errorElementSource: ErrorElementProvider,
    private val aroundPositionCalculator: AroundPositionCalculator
) : MapInitializedCallback, TrafficColorCallback {

    private var view: CarSharingAroundMeView? = null
    private var fragmentType: ShortCutFragmentType = ShortCutFragmentType.CAR_SHARING
    private var currentZoom: Float = 0f
    private var lastCenterPosition: Position? = null
    private var lastMapBounds: PositionBounds? = null
    private var lastLocation: Location? = null
    private var selectedStation: CarSharingStationEntity? = null

    /** The display state of the last model. */
    val state: AroundMeState
        get() = modelBuilder.getCurrentModel().aroundMeState

    fun bindView(view: CarSharingAroundMeView?) {
        this.view = view
    }

    fun onResume() {
        eventBus.register(this)
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * Shows the screen of [fragmentType] and moves the map to [defaultLocation] (latitude,
     * longitude); the stations are asked once the map stands still.
     */
    fun loadLocation(fragmentType: ShortCutFragmentType, defaultLocation: Pair<Double, Double>) {
        this.fragmentType = fragmentType
        view?.updateModel(modelBuilder.buildInitialModel(fragmentType))
        view?.centerMapOnPosition(
            Position(defaultLocation.first, defaultLocation.second),
            context.resources.getInteger(R.integer.map_default_zoom).toFloat(),
            false
        )
    }

    override fun onMapInitialized() = Unit

    /**
     * The map shows its first area: the stations of that area are asked.
     */
    override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
        currentZoom = zoom
        val centerPosition = Position(
            (positionBounds.southwestPosition.latitude + positionBounds.northeastPosition.latitude) / 2,
            (positionBounds.southwestPosition.longitude + positionBounds.northeastPosition.longitude) / 2
        )
        lastCenterPosition = centerPosition
        lastMapBounds = positionBounds
        loadStations(centerPosition, positionBounds)
    }

    /**
     * The search opens from the station selected on the map, if any.
     */
    fun performContextualAction(type: AroundMeContextualActionType) {
        if (type == AroundMeContextualActionType.CAR_SHARING_SEARCH) {
            view?.showStation(selectedStation ?: CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY)
        } else {
            view?.performContextualAction(type)
        }
    }

    /**
     * The map stood still: the layers are shown again, and the stations asked when the map left
     * the area already loaded ([isAroundMeLoadEnabled]).
     */
    fun onCameraChanged(
        zoom: Float,
        isAroundMeLoadEnabled: Boolean,
        centerPosition: Position,
        location: Location?,
        mapBounds: PositionBounds
    ) {
        currentZoom = zoom
        lastCenterPosition = centerPosition
        lastMapBounds = mapBounds
        lastLocation = location
        view?.updateModel(modelBuilder.updateMapDisplayModel(false))
        if (isAroundMeLoadEnabled) {
            loadStations(centerPosition, mapBounds)
        }
    }

    /**
     * The user's last known position, which the stations are asked around and the position button moves the map to.
     */
    fun onLocationUpdated(location: Location) {
        lastLocation = location
    }

    /**
     * The map layers were changed: they are shown again.
     */
    fun refresh() {
        view?.updateModel(modelBuilder.updateMapDisplayModel(true))
    }

    override fun onTrafficColorChanged() {
        refresh()
    }

    override fun onParkingSliderChanged(value: Int) {
        refresh()
    }

    /**
     * Asks again the stations of the area shown.
     */
    fun refreshData() {
        val centerPosition = lastCenterPosition
        val mapBounds = lastMapBounds
        if (centerPosition != null && mapBounds != null) {
            loadStations(centerPosition, mapBounds)
        }
    }

    fun moveCameraTo(latitude: Double, longitude: Double, isZoomRequired: Boolean) {
        view?.centerMapOnPosition(
            Position(latitude, longitude),
            if (isZoomRequired) FOCUS_ZOOM.coerceAtLeast(currentZoom) else currentZoom,
            true
        )
    }

    /**
     * Moves the map to the user; without a known location the view is told how to get one.
     */
    fun centerOnUserLocation() {
        val location = lastLocation
        if (location == null) {
            view?.let { it.showError(errorElementSource.mapCenterError(it)) }
        } else {
            moveCameraTo(location.latitude, location.longitude, false)
        }
    }

    fun onSearchStarted() {
        clearStationSelection()
    }

    fun dismissSearch() {
        view?.updateModel(modelBuilder.buildModelWithoutTargetedCarSharingStation())
    }

    fun selectStation(marker: CarSharingStationMapMarker) {
        selectedStation = marker.carSharingStationEntity
    }

    fun clearStationSelection() {
        selectedStation = null
    }

    /**
     * A station was picked in the search: it becomes the target, and the map moves to it.
     */
    fun selectTargetStation(station: CarSharingStationEntity) {
        selectedStation = station
        view?.updateModel(modelBuilder.buildModelWithTargetedCarSharingStation(station))
        moveCameraTo(station.latitude, station.longitude, true)
    }

    private fun loadStations(centerPosition: Position, mapBounds: PositionBounds) {
        view?.updateModel(modelBuilder.buildLoadingModel())
        // The radius of the map's box, measured from the box's middle: the camera's target stands higher, above the sheet,
        // and the box's top edge measured from there gives a radius of a few hundred metres wherever the map is.
        val middle = Position(
            (mapBounds.southwestPosition.latitude + mapBounds.northeastPosition.latitude) / 2,
            (mapBounds.southwestPosition.longitude + mapBounds.northeastPosition.longitude) / 2
        )
        val radius = aroundPositionCalculator.calculateDistance(mapBounds, middle)
        // The stations are asked around the user, and their distances measured from there: the device's position where
        // it has one, else the map's centre.
        val user = lastLocation?.let { Position(it.latitude, it.longitude) } ?: centerPosition
        useCaseRunner.dispatch(
            useCaseFactory.getCarSharingStationsAroundMe(
                user.latitude,
                user.longitude,
                radius,
                user.latitude,
                user.longitude
            )
        )
    }

    @Subscribe
    fun onCarSharingAroundMeAnswer(answer: CarSharingAroundMeAnswer) {
        val view = view ?: return
        when {
            answer.statusCodeType.isSuccess() -> {
                val stations = answer.stations.filterIsInstance<CarSharingStation>()
                if (stations.isEmpty()) {
                    view.updateModel(
                        modelBuilder.buildErrorModel(errorElementSource.aroundMeError(fragmentType.aroundMeType, view), true)
                    )
                } else {
                    modelBuilder.buildModelWithData(stations)
                    view.updateModel(lastLocation?.let { modelBuilder.buildModelWithSortedItemListFromLocation(it) } ?: modelBuilder.getCurrentModel())
                }
            }
            answer.errorCodeType.isError() -> {
                view.updateModel(modelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
                view.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.errorCodeType))
            }
            else -> view.updateModel(modelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
        }
    }

    companion object {
        /** Zoom level at which one station stands out of its neighbours. */
        private const val FOCUS_ZOOM = 16f
    }
}
