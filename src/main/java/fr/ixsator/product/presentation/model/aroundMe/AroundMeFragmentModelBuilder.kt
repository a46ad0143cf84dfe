/*
 * Builds the successive states of the around-me screen: list items, map markers, map layers and
 * the loading, data, error or no-data state. Every builder copies the current model, stores the
 * copy and returns it. This means buildInitialModel should run first: it sets the around-me type
 * that the perimeters and titles are read from. mapLayerListChanged is true after
 * buildInitialModel, or after updateMapDisplayModel when the layers differ or are forced. Every
 * other builder sets it to false, so the layers are redrawn once per change.
 */
package fr.ixsator.product.presentation.model.aroundMe

import android.content.Context
import android.location.Location
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.MapFilterController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.StopMapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import javax.inject.Inject

/** Builds the [AroundMeViewModel] of the around-me screen; each builder keeps its result as the current model. */
class AroundMeFragmentModelBuilder @Inject constructor(
    private val context: Context,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val mapMarkerMapper: MapMarkerMapper,
    private val errorElementProvider: ErrorElementProvider,
    private val mapFilterController: MapFilterController,
    private val distanceCalculator: DistanceCalculator,
    private val dateTimeManager: DateTimeManager
) {

    /**
     * DEFAULT_MODEL until buildInitialModel runs, so the type is TRANSPORT before then.
     */
    private var currentModel = DEFAULT_MODEL

    fun getCurrentModel() = currentModel

    /**
     * The integer resource named by the current model's type, so it follows the last model built.
     */
    fun getPerimeterInMeter() = context.resources.getInteger(currentModel.aroundMeType.perimeterResId)

    fun getExtendedPerimeterInMeter() = context.resources.getInteger(currentModel.aroundMeType.extendedPerimeterResId)

    /** The shortcut's contextual actions, title and type; the list waits for its first answer. */
    fun buildInitialModel(shortCutFragmentType: ShortCutFragmentType) =
        DEFAULT_MODEL.copy(
            contextualActions = context.resources.getString(shortCutFragmentType.contextualActionsResId)
                .split(SEPARATOR)
                .mapNotNull { it.trim().toIntOrNull() }
                .filterNot { it == -1 }
                .map { AroundMeContextualActionType.fromId(it) },
            aroundMeType = shortCutFragmentType.aroundMeType,
            headerListTitle = context.getString(shortCutFragmentType.aroundMeType.titleResId),
            aroundMeState = AroundMeState.Loading(),
            mapLayerList = mapFilterController.getMapTrafficLayers(),
            mapLayerListChanged = true
        ).also { currentModel = it }

    /**
     * Only the state changes; the previous items and markers stay in the model.
     */
    fun buildLoadingModel() =
        currentModel.copy(aroundMeState = AroundMeState.Loading(), mapLayerListChanged = false).also { currentModel = it }

    /**
     * noData picks NoData over Error. The list is emptied but the map markers are kept.
     */
    fun buildErrorModel(errorElement: GenericErrorElement, noData: Boolean = false) =
        currentModel.copy(
            aroundMeState = if (noData) AroundMeState.NoData(errorElement) else AroundMeState.Error(errorElement),
            aroundMeListItems = listOf(),
            mapLayerListChanged = false
        ).also { currentModel = it }

    /**
     * The places of the answer as list items (nearest first when [location] is known) and as markers; physical stops
     * get their own marker list.
     */
    fun buildModelWithData(tripPoints: List<TripPoint>, location: Location?): AroundMeViewModel {
        // List items come from the mapped entities, while markers come from the raw trip points,
        // so the two are built by separate mappers.
        val entities = tripPointEntityMapper.createTripPointEntityList(tripPoints)
        val items = entities.map { toListItem(it) }
        val markers = mapMarkerMapper.translateTripPointListForMap(tripPoints)
        // With no location, the items keep the mapper's order. The marker split is a partition:
        // non-logical StopMapMarkers go to the physical list, and every other marker, including
        // logical stops, goes to the other list.
        return currentModel.copy(
            aroundMeListItems = location?.let { sortByDistance(items, it) } ?: items,
            mapMarkerList = markers,
            physicalStopMapMarkerList = markers.filter { it is StopMapMarker && !it.isLogical },
            otherMapMarkerList = markers.filterNot { it is StopMapMarker && !it.isLogical },
            aroundMeState = AroundMeState.Data(),
            headerListTitle = context.getString(currentModel.aroundMeType.titleResId),
            mapLayerListChanged = false
        ).also { currentModel = it }
    }

    /**
     * Re-sorts the items already shown without remapping. The markers are unchanged.
     */
    fun buildModelWithSortedItemListFromLocation(location: Location) =
        currentModel.copy(aroundMeListItems = sortByDistance(currentModel.aroundMeListItems, location), mapLayerListChanged = false)
            .also { currentModel = it }

    fun buildModelWithTargetedTripPoint(tripPointEntity: TripPointEntity) =
        currentModel.copy(targetedTripPoint = tripPointEntity, mapLayerListChanged = false).also { currentModel = it }

    /**
     * Sets a default TripPointEntity rather than null to clear the target.
     */
    fun buildModelWithoutTargetedTripPoint() =
        currentModel.copy(targetedTripPoint = TripPointEntity(), mapLayerListChanged = false).also { currentModel = it }

    /** The map layers of the filters; [forceLayers] redraws them even when unchanged. */
    fun updateMapDisplayModel(forceLayers: Boolean): AroundMeViewModel {
        val layers = mapFilterController.getMapTrafficLayers()
        // For example, forceLayers false with layers equal to the current ones gives false, and
        // the view skips the redraw.
        return currentModel.copy(mapLayerList = layers, mapLayerListChanged = forceLayers || layers != currentModel.mapLayerList)
            .also { currentModel = it }
    }

    /**
     * sortedBy is stable, so items at equal distance keep their previous order.
     */
    private fun sortByDistance(items: List<AroundMeListItem>, location: Location) = items.sortedBy { it.distanceFrom(location) }

    /**
     * The stop types are tested before the category codes, so a stop is always a stop item,
     * whatever its category code.
     */
    private fun toListItem(entity: TripPointEntity): AroundMeListItem = when {
        entity.tripPointType == TripPointType.LOGICAL_STOP -> AroundMeLogicalStopItem(entity)
        // Line names are joined with commas; a null line list gives an empty string.
        entity.tripPointType == TripPointType.PHYSICAL_STOP -> AroundMePhysicalStopItem(entity, entity.lineEntityList.orEmpty().joinToString(SEPARATOR) { it.name })
        entity.poiCategoryEntity.code in PARKING_CODES -> AroundMeParkingItem(entity)
        entity.poiCategoryEntity.code == BIKE_STATION_CODE -> {
            // The index is chosen from the current time. getOrNull gives null for an index outside
            // the list, for example -1 or an empty list, and both texts are then empty.
            val index = entity.getDockableEntityIndex(dateTimeManager)
            val dockable = entity.dockableEntityList.getOrNull(index)
            // A negative count gives an empty text instead of a formatted one.
            AroundMeBikeStationItem(
                entity,
                dockable?.freePlace?.takeIf { it >= 0 }?.let { context.getString(R.string.around_me_free_spots, it) }.orEmpty(),
                dockable?.numberFreeBike?.takeIf { it >= 0 }?.let { context.getString(R.string.around_me_free_bikes, it) }.orEmpty()
            )
        }
        else -> AroundMePoiItem(entity)
    }

    companion object {
        private const val SEPARATOR = ","
        private const val BIKE_STATION_CODE = "BIKESTATION"
        private val PARKING_CODES = listOf("PARKING", "PARKANDRIDE")

        /**
         * The shared starting value; buildInitialModel copies it rather than the current model, so
         * each new shortcut starts from scratch.
         */
        val DEFAULT_MODEL = AroundMeViewModel(
            contextualActions = listOf(),
            aroundMeListItems = listOf(),
            mapMarkerList = listOf(),
            physicalStopMapMarkerList = listOf(),
            otherMapMarkerList = listOf(),
            aroundMeType = AroundMeType.TRANSPORT,
            aroundMeState = AroundMeState.Loading(),
            headerListTitle = ""
        )
    }
}
