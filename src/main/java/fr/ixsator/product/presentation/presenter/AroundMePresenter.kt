package fr.ixsator.product.presentation.presenter

import android.content.Context
import android.location.Location

import com.google.common.eventbus.Subscribe

import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator
import fr.ixsator.product.presentation.model.aroundMe.AroundMeFragmentModelBuilder
import fr.ixsator.product.presentation.model.aroundMe.AroundMeViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.AroundMeView
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.callback.TrafficColorCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.AroundMeFocusElementType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType

import javax.inject.Inject

/**
 * The places of a shortcut around the user (the centre of the map while the device has no position), then in the area
 * the map shows, around its centre: they are asked
 * again each time the map leaves the area already loaded, listed by distance from the user and shown as markers.
 */
class AroundMePresenter @Inject constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: AroundMeFragmentModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val aroundPositionCalculator: AroundPositionCalculator
) : MapInitializedCallback, TrafficColorCallback {

    private var view: AroundMeView? = null
    private var fragmentType: ShortCutFragmentType = ShortCutFragmentType.TRANSPORT
    private var currentZoom: Float = 0f
    private var lastCenterPosition: Position? = null
    private var lastMapBounds: PositionBounds? = null
    private var lastLocation: Location? = null

    val state: AroundMeState
        get() = modelBuilder.getCurrentModel().aroundMeState

    val currentModel: AroundMeViewModel
        get() = modelBuilder.getCurrentModel()

    fun bindView(view: AroundMeView?) {
        this.view = view
    }

    fun onResume() {
        eventBus.register(this)
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * Shows the screen of [fragmentType] and moves the map to [userPosition] when it is known; the places are asked
     * once the map stands still.
     */
    fun loadAroundMe(fragmentType: ShortCutFragmentType, userPosition: Position?) {
        this.fragmentType = fragmentType
        lastLocation = userPosition?.let { Location("").apply { latitude = it.latitude; longitude = it.longitude } }
        view?.updateModel(modelBuilder.buildInitialModel(fragmentType))
        userPosition?.let {
            view?.centerMapOnPosition(it, context.resources.getInteger(R.integer.map_default_zoom).toFloat(), false)
        }
    }

    override fun onMapInitialized() = Unit

    override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
        currentZoom = zoom
        val centerPosition = Position(
            (positionBounds.southwestPosition.latitude + positionBounds.northeastPosition.latitude) / 2,
            (positionBounds.southwestPosition.longitude + positionBounds.northeastPosition.longitude) / 2
        )
        lastCenterPosition = centerPosition
        lastMapBounds = positionBounds
        // The map is not yet on the user: the places are asked around the device's position where it has one.
        loadPlaces(centerPosition, positionBounds, lastLocation?.let { Position(it.latitude, it.longitude) } ?: centerPosition)
    }

    /**
     * The map stood still: the layers are shown again, and the places asked when the map left the area already
     * loaded ([isAroundMeLoadEnabled]).
     */
    fun onCameraChanged(zoom: Float, isAroundMeLoadEnabled: Boolean, centerPosition: Position, location: Location?, mapBounds: PositionBounds) {
        currentZoom = zoom
        lastCenterPosition = centerPosition
        lastMapBounds = mapBounds
        lastLocation = location
        view?.updateModel(modelBuilder.updateMapDisplayModel(false))
        if (isAroundMeLoadEnabled) {
            loadPlaces(centerPosition, mapBounds)
        }
    }

    /** A new location of the user: the list is sorted again from it. */
    fun onLocationUpdated(location: Location) {
        lastLocation = location
        if (state is AroundMeState.Data) {
            view?.updateModel(modelBuilder.buildModelWithSortedItemListFromLocation(location))
        }
    }

    fun refresh() {
        view?.updateModel(modelBuilder.updateMapDisplayModel(true))
    }

    override fun onTrafficColorChanged() {
        refresh()
    }

    override fun onParkingSliderChanged(value: Int) {
        refresh()
    }

    /** Asks again the places of the area shown. */
    fun refreshData() {
        val centerPosition = lastCenterPosition
        val mapBounds = lastMapBounds
        if (centerPosition != null && mapBounds != null) {
            loadPlaces(centerPosition, mapBounds)
        }
    }

    fun moveCameraTo(latitude: Double, longitude: Double, isZoomRequired: Boolean) {
        view?.centerMapOnPosition(
            Position(latitude, longitude),
            if (isZoomRequired) FOCUS_ZOOM.coerceAtLeast(currentZoom) else currentZoom,
            true
        )
    }

    /** Moves the map to the user; without a known location the view is told how to get one. */
    fun centerOnUserLocation() {
        val location = lastLocation
        if (location == null) {
            view?.let { it.showError(errorElementProvider.mapCenterError(it)) }
        } else {
            moveCameraTo(location.latitude, location.longitude, false)
        }
    }

    fun performContextualAction(type: AroundMeContextualActionType) {
        view?.updateModel(modelBuilder.buildModelWithoutTargetedTripPoint())
    }

    /** A place picked in the search becomes the target: the map moves to it and its marker is focused. */
    fun selectTargetTripPoint(tripPointEntity: TripPointEntity) {
        view?.updateModel(modelBuilder.buildModelWithTargetedTripPoint(tripPointEntity))
        moveCameraTo(tripPointEntity.latitude, tripPointEntity.longitude, true)
        view?.focusElement(tripPointEntity.id, AroundMeFocusElementType.TARGETED_POINT)
    }

    fun dismissTarget() {
        view?.updateModel(modelBuilder.buildModelWithoutTargetedTripPoint())
    }

    private fun loadPlaces(centerPosition: Position, mapBounds: PositionBounds, position: Position = centerPosition) {
        view?.showLoading()
        view?.updateModel(modelBuilder.buildLoadingModel())
        val radius = aroundPositionCalculator.calculateDistance(mapBounds, centerPosition)
        val aroundMeType = fragmentType.aroundMeType
        // The point asked (the map's centre unless told), with the radius of the area shown; the list is sorted by
        // distance from the user when it is built.
        useCaseRunner.dispatch(
            useCaseFactory.getAroundMe(
                categoriesOf(aroundMeType),
                MAX_COUNT,
                position.latitude,
                position.longitude,
                false,
                pointTypesOf(aroundMeType),
                fragmentType.transportModeTypeFilter,
                radius.toDouble(),
                modelBuilder.getPerimeterInMeter().toDouble(),
                0
            )
        )
    }

    @Subscribe
    fun onAroundMeAnswer(answer: GetAroundMeAnswer) {
        val view = view ?: return
        view.hideLoading()
        val places = answer.places.filterIsInstance<TripPoint>()
        if (places.isEmpty()) {
            view.updateModel(modelBuilder.buildErrorModel(errorElementProvider.aroundMeError(fragmentType.aroundMeType, view), true))
            view.showEmptyState()
        } else {
            view.updateModel(modelBuilder.buildModelWithData(places, lastLocation))
            view.showContent()
        }
    }

    @Subscribe
    fun onAroundMeErrorAnswer(answer: GetAroundMeErrorAnswer) {
        val view = view ?: return
        view.hideLoading()
        view.updateModel(modelBuilder.buildErrorModel(errorElementProvider.getErrorElement(answer.statusCode)))
        view.showFetchError(answer.statusCode)
    }

    private fun pointTypesOf(aroundMeType: AroundMeType): List<TripPointType> = when (aroundMeType) {
        AroundMeType.BIKE_STATION, AroundMeType.PARKING, AroundMeType.CAR_SHARING, AroundMeType.CARPOOLING, AroundMeType.TICKETING ->
            listOf(TripPointType.POI)
        else -> listOf(TripPointType.LOGICAL_STOP)
    }

    private fun categoriesOf(aroundMeType: AroundMeType): List<String> = when (aroundMeType) {
        AroundMeType.BIKE_STATION -> listOf(BIKE_STATION_CATEGORY)
        AroundMeType.PARKING -> listOf(PARKING_CATEGORY, PARK_AND_RIDE_CATEGORY)
        else -> emptyList()
    }

    companion object {
        private const val MAX_COUNT = 50
        /** Zoom level at which one place stands out of its neighbours. */
        private const val FOCUS_ZOOM = 16f
        private const val BIKE_STATION_CATEGORY = "BIKESTATION"
        private const val PARKING_CATEGORY = "PARKING"
        private const val PARK_AND_RIDE_CATEGORY = "PARKANDRIDE"
    }
}
