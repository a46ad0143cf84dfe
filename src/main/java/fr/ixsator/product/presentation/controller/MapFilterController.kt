/*
 * Applies map filters taken from user preferences to lists of trip points and traffic layers. Each
 * public method first rebuilds its filter sets from the ids stored in preferences, so edits to
 * preferences show up on the next call without any explicit reload. A stored id marks its
 * MapFilterType as hidden, and every other type is available. Trip points are then removed for
 * each available filter they match. Hidden filters supply the traffic layers to show.
 */
package fr.ixsator.product.presentation.controller

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.view.type.MapFilterType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType
import javax.inject.Inject

class MapFilterController @Inject constructor(private val userPreferences: UserPreferences) {

    /** Enabled filters: every MapFilterType that is not hidden */
    private var availableFilters: MutableSet<MapFilterType> = MapFilterType.values().toMutableSet()
    /** Hidden filters */
    private var hiddenFilters: MutableSet<MapFilterType> = mutableSetOf()
    /** Represents stored filters in UserPreferences */
    private var storedFilterIds = userPreferences.getFavoriteIds()

    /**
     * Works on a copy, so the input list is left unchanged. For example, with no stored ids every
     * filter is available, so all stop, parking, bike, car-sharing, taxi and carpooling points are
     * removed. Storing STOP's id keeps stops in the result.
     */
    fun applyFilters(tripPointList: List<LightTripPoint>): List<LightTripPoint> {
        refreshFilters()
        val filteredPoints: MutableList<LightTripPoint> = tripPointList.toMutableList()

        availableFilters.forEach { filter ->
            when(filter) {
                MapFilterType.STOP ->
                    filteredPoints.removeAll { tripPoint ->
                        isStopPoint(tripPoint)
                    }
                MapFilterType.PARKING,
                MapFilterType.BIKE,
                MapFilterType.CAR_SHARING,
                MapFilterType.TAXI,
                MapFilterType.CARPOOLING ->
                    filteredPoints.removeAll {
                        // A point is removed when its POI category, converted to a category type,
                        // appears in the filter's own category list.
                        filter.poiCategoryTypes.contains(it.poiCategory.toCategoryType())
                    }
                else -> Unit
            }
        }
        return filteredPoints
    }

    fun getMapTrafficLayers(): List<MapTrafficLayerType> {
        refreshFilters()
        // Only hidden filters contribute, and filters whose layer is None are dropped.
        return hiddenFilters
                .map(MapFilterType::mapTrafficLayerType)
                .filter { it != MapTrafficLayerType.None }
                .toList()
    }

    fun isStopPoint(point: LightTripPoint) =
            point.tripPointType == TripPointType.LOGICAL_STOP ||
            point.tripPointType == TripPointType.PHYSICAL_STOP

    fun isFilterEnabled(mapFilterType: MapFilterType): Boolean {
        refreshFilters()
        return availableFilters.contains(mapFilterType)
    }

    /**
     * Each stored id goes through toString().toInt() before MapFilterType.fromId, so a stored
     * value that is not an integer string makes toInt throw.
     */
    private fun refreshFilters() {
        hiddenFilters = mutableSetOf()
        availableFilters = MapFilterType.values().toMutableSet()
        storedFilterIds = userPreferences.getFavoriteIds()
        storedFilterIds.forEach { hiddenFilters.add(MapFilterType.fromId(it.toString().toInt())) }
        availableFilters.removeAll(hiddenFilters)
    }
}
