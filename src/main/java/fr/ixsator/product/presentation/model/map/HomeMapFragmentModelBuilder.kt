/*
 * Keeps one HomeMapFragmentModel for the home map and returns it after each change, every build or
 * complete method replacing the stored model with an edited copy. Markers are rebuilt in
 * updateMapDisplayModel from the last light trip points, filtered through MapFilterController,
 * with the stored traffic markers appended when the traffic filter is off. Order matters:
 * completeModelWithTrafficElements only takes effect on the next marker rebuild,
 * completeModelWithDisruptedLines reads the favorites set by completeModelWithFavorites, and
 * dockable occupancy is lost when markers are rebuilt. A two-minute timer and the traffic layer
 * list decide whether the view must redraw its layers.
 */
package fr.ixsator.product.presentation.model.map

import android.content.Context

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.TrafficElement
import fr.ixsator.product.domain.model.disruptions.AffectedLine
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.controller.MapFilterController
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.home.HomeConfigProvider
import fr.ixsator.product.presentation.model.map.MapFragmentVisualState.DEFAULT
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.HomeMapState
import fr.ixsator.product.presentation.view.custom.extension.haveSameElements
import fr.ixsator.product.presentation.view.type.MapFilterType

import java.util.Date

import javax.inject.Inject

class HomeMapFragmentModelBuilder @Inject constructor(
    private val context: Context,
    private val homeConfigProvider: HomeConfigProvider,
    private val mapMarkerMapper: MapMarkerMapper,
    private val mapFilterController: MapFilterController,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val disruptionEntityMapper: DisruptionEntityMapper,
) {

    companion object Factory {
        /**
         * Starting value of model; only three fields are passed, so every other field keeps the
         * constructor's defaults.
         */
        private val DEFAULT_MODEL = HomeMapFragmentModel(emptyList(), DEFAULT, ArrayList())
    }

    private var tripPointsFromServer: List<TripPoint> = emptyList()
    private var lightTripPoints: List<LightTripPoint> = emptyList()
    /**
     * "-1" stands for no targeted marker, and buildModelWithoutTargetedTripPoint resets it to this
     * value.
     */
    private var cachedTargetedMarkerId: String = "-1"
    /**
     * Starts at construction time; buildInitialModel and forceRefreshTraffic push it 120000 ms
     * (two minutes) ahead.
     */
    private var nextRefreshTime: Date = dateTimeManager.getCurrentTime()

    private var model: HomeMapFragmentModel = DEFAULT_MODEL

    fun buildInitialModel(): HomeMapFragmentModel {
        nextRefreshTime = dateTimeManager.dateFromOffset(2 * 60 * 1000L, null)
        // mapLayerListChanged is true so the first render draws the layers without waiting for a
        // comparison.
        model = model.copy(
            shortCutItemModelList = homeConfigProvider.provideShortCutItemFromConfig(),
            mapMarkerList = ArrayList(),
            mapFragmentVisualState = DEFAULT,
            mapLayerListChanged = true
        )
        return model
    }

    fun buildMapMarkerModel(tripPointList: List<TripPoint>): HomeMapFragmentModel {
        tripPointsFromServer = tripPointList

        val tripPointEntityList = tripPointList.map { tripPointEntityMapper.filterTripPoint(it) }
        // Looks up the cached id among the newly mapped entities; when nothing matches, for
        // example after a reset to "-1", the previous target is kept.
        val targetedTripPoint =
            tripPointEntityList.firstOrNull { it.id == cachedTargetedMarkerId }
                ?: model.targetedTripPoint

        // Markers are rebuilt from lightTripPoints, so tripPointList here only feeds the target
        // lookup above.
        updateMapDisplayModel(false)

        model = model.copy(
            state = HomeMapState.Data,
            targetedTripPoint = targetedTripPoint
        )
        return model
    }

    fun buildLightMapMarkerModel(tripPointList: List<LightTripPoint>): HomeMapFragmentModel {
        lightTripPoints = tripPointList

        updateMapDisplayModel(false)

        model = model.copy(
            state = HomeMapState.Data
        )
        return model
    }

    fun updateTargetedTripPoint(markerId: String) {
        cachedTargetedMarkerId = markerId
    }

    fun buildModelWithoutTargetedTripPoint(): HomeMapFragmentModel {
        updateTargetedTripPoint("-1")

        model = model.copy(
            targetedTripPoint = TripPointEntity()
        )
        return model
    }

    fun buildModelWithTargetedTripPoint(tripPointEntity: TripPointEntity): HomeMapFragmentModel {
        // Physical stops are cached under idForPhysicalStop, so that is the id buildMapMarkerModel
        // must find later.
        val id = if (tripPointEntity.isPhysicalStop) {
            tripPointEntity.idForPhysicalStop
        } else {
            tripPointEntity.id
        }
        updateTargetedTripPoint(id)

        model = model.copy(
            targetedTripPoint = tripPointEntity
        )
        return model
    }

    fun buildModelWithOnlyTargetedTripPoint(tripPointEntity: TripPointEntity): HomeMapFragmentModel {
        return buildModelWithTargetedTripPoint(tripPointEntity)
    }

    fun buildDefaultModel(): HomeMapFragmentModel {
        model = model.copy(
            mapFragmentVisualState = DEFAULT
        )

        return model
    }

    fun buildFullScreenModel(): HomeMapFragmentModel {
        model = model.copy(
            mapFragmentVisualState = MapFragmentVisualState.FULL_SCREEN
        )

        return model
    }

    fun getCurrentModel(): HomeMapFragmentModel {
        return model
    }

    fun completeModelWithFavorites(favorites: Favorites): HomeMapFragmentModel {
        model = model.copy(
            favorites = favorites
        )
        return model
    }

    fun completeModelWithDisruptedLines(affectedLines: List<AffectedLine>?): HomeMapFragmentModel {
        // Reads favorites already in the model, so completeModelWithFavorites should run first for
        // the filter to see real favorite lines.
        val favoritesLines = model.favorites.lines.map { it.lineId }

        // A null affectedLines gives null favoritesDisruptions, while no matching favorite line
        // gives an empty list.
        model = model.copy(
            favoritesDisruptions = affectedLines?.filter { it.internalId in favoritesLines }
                ?.map { disruptionEntityMapper.affectedLineToDisruptedLineEntity(it) }
        )

        return model
    }

    fun completeModelWithTrafficElements(trafficEventList: List<TrafficElement>): HomeMapFragmentModel {
        // Only stored here; these markers join mapMarkerList on the next updateMapDisplayModel,
        // and only while needToShowTrafficEvent holds.
        model = model.copy(
            trafficEventMarkerList = mapMarkerMapper.translateTrafficElementsListForMap(trafficEventList)
        )
        return model
    }

    fun completeModelWithDockableOccupancy(dockableList: List<Dockable>): HomeMapFragmentModel {
        // Works on the current marker list, so the next updateMapDisplayModel replaces it and
        // drops this occupancy data until this is called again.
        val mapMarkerList = tripPointEntityMapper.insertDockableListIntoMapMarkerTripPointEntity(
            model.mapMarkerList,
            dockableList
        )

        model = model.copy(
            mapMarkerList = mapMarkerList as MutableList<MapMarker>
        )

        return model
    }

    private fun createMapMarkerList(): MutableList<MapMarker> {
        // Filter trip points according to selected filters.
        val filteredTripPointList = mapFilterController.applyFilters(lightTripPoints)

        // Process into corresponding map markers.
        val newMarkerList = mapMarkerMapper.translateLightTripPoints(filteredTripPointList).toMutableList()

        // Traffic markers are added only while the TRAFFIC filter is not enabled.
        if (needToShowTrafficEvent()) {
            newMarkerList.addAll(model.trafficEventMarkerList)
        }

        return newMarkerList
    }

    fun updateMapDisplayModel(mapStatusHasChanged: Boolean): HomeMapFragmentModel {

        val newMarkerList = createMapMarkerList()

        model = model.copy(
            mapMarkerList = newMarkerList,
            mapLayerList = mapFilterController.getMapTrafficLayers(),
            mapLayerListChanged = mapLayerListChanged(statusChanged = mapStatusHasChanged)
        )
        return model
    }

    fun needToShowTrafficEvent(): Boolean {
        return !mapFilterController.isFilterEnabled(MapFilterType.TRAFFIC)
    }

    private fun forceRefreshTraffic(): Boolean {
        // Once nextRefreshTime is no longer in the future, this returns true and pushes it to two
        // minutes from now.
        return if (!dateTimeManager.isInFuture(nextRefreshTime)) {
            nextRefreshTime = dateTimeManager.dateFromOffset(2 * 60 * 1000L, null)
            true
        } else {
            false
        }
    }

    /**
     * Example: statusChanged false, timer not yet due and the same layers give false. A true
     * statusChanged returns at once and skips forceRefreshTraffic, so the timer is not reset.
     * Otherwise the timer check runs first and resets when due, even if the layers also differ.
     */
    private fun mapLayerListChanged(
        statusChanged: Boolean,
    ): Boolean {
        var mapStatusChanged = statusChanged
        val layerListModel = this.model.mapLayerList
        val layerListNew = mapFilterController.getMapTrafficLayers()

        // Have to check the traffic layers.
        if (mapStatusChanged.not()) {
            // Possibility of optimizing with the active filters (But at the cost of the readability of the model, therefore of the code)
            mapStatusChanged = forceRefreshTraffic() || !layerListModel.haveSameElements(layerListNew)
        }
        return mapStatusChanged
    }
}
