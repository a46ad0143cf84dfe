package fr.ixsator.product.presentation.model.aroundMe

import android.content.Context
import android.location.Location
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.presentation.controller.MapFilterController
import fr.ixsator.product.presentation.model.carSharing.CarSharingAroundMeModel
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.custom.extension.haveSameElements
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import java.util.Date
import javax.inject.Inject

/** Optimised builder model for [CarSharingAroundMeModel] */
class AroundMeCarSharingModelBuilder @Inject constructor(
    private val context: Context,
    private val mapMarkerMapper: MapMarkerMapper,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val mapFilterController: MapFilterController,
    private val dateTimeManager: DateTimeManager
) {

// region ATTRIBUTES
    private var currentModel = DEFAULT_MODEL
    /**
     * The refresh deadline starts at construction time, and buildInitialModel moves it two minutes
     * ahead.
     */
    private var nextRefreshTime: Date = dateTimeManager.now
// endregion

// region PRIVATE METHODS
    /** Create final list of map markers by adding traffic event markers to car sharing station ones. */
    private fun createMapMarkerList(mapMarkerList: MutableList<MapMarker>) =
        mapMarkerList.apply { addAll(currentModel.trafficEventMarkerList) }

    /**
     * Force refresh of traffic events every two minutes if necessary.
     *
     * @return true if is time to refresh data, false otherwise.
     */
    private fun forceRefreshTraffic(): Boolean =
        if (!dateTimeManager.isInFuture(nextRefreshTime)) {
            // Moves the deadline 120000 ms (two minutes) from now before reporting a refresh.
            nextRefreshTime = dateTimeManager.dateFromOffset(120000L, null)
            true
        } else {
            false
        }
// endregion

// region BUILDER METHODS
    /** Build the default model */
    fun buildDefaultModel() =
        currentModel.copy(aroundMeState = AroundMeState.Data()).also {
            // Every builder stores its result in currentModel, so the next builder starts from it.
            // Here only the state is reset and all other fields are kept.
            currentModel = it
        }

    /** Build an error model. */
    fun buildErrorModel(errorElement: GenericErrorElement, noData: Boolean = false) =
        currentModel.copy(
            aroundMeState = if (noData) AroundMeState.NoData(errorElement) else AroundMeState.Error(
                errorElement
            )
        ).also { currentModel = it }

    /** Build initial model */
    fun buildInitialModel(shortCutFragmentType: ShortCutFragmentType) =
        currentModel.also {
            // Moves the traffic refresh deadline two minutes (120000 ms) ahead of the initial
            // build.
            nextRefreshTime = dateTimeManager.dateFromOffset(120000L, null)
        }
            .copy(
                contextualActions = context.resources.getString(shortCutFragmentType.contextualActionsResId)
                    .split(SEPARATOR)
                    .map { it.toInt() }
                    .filterNot { it == -1 }
                    .map { AroundMeContextualActionType.fromId(it) },
                aroundMeType = shortCutFragmentType.aroundMeType
            )
            .also { currentModel = it }

    /**Build a new model with current limit item decreased to [MAX_ITEM_TO_DISPLAY]. */
    fun buildLessResultModel() =
        currentModel
            .copy(aroundMeState = AroundMeState.Data(), maxNumberItemToDisplay = MAX_ITEM_TO_DISPLAY, needToShowMoreResult = false)
            .also { currentModel = it }

    /** Build a new model in loading state. */
    fun buildLoadingModel() =
        currentModel.copy(aroundMeState = AroundMeState.Loading()).also { currentModel = it }

    /** Build a new model with data given in parameters. */
    fun buildModelWithData(carSharingStations: List<CarSharingStation>) =
        currentModel
            .copy(
                carSharingStationEntities = carSharingEntityMapper.mapCarSharingStationListToCarSharingStationEntityList(
                    carSharingStations
                ),
                aroundMeState = AroundMeState.Data(),
                mapMarkerList = createMapMarkerList(
                    mapMarkerMapper.translateCarSharingStationListForMap(
                        carSharingStations
                    ).toMutableList()
                ),
                headerListTitle = context.getString(currentModel.aroundMeType.titleResId)
            )
            .also { currentModel = it }

    /** Build new model with sorted item from [location]. */
    fun buildModelWithSortedItemListFromLocation(location: Location) =
        currentModel.copy(
            carSharingStationEntities = currentModel.carSharingStationEntities.sortedBy { it.distanceFrom(
                location
            ) }
        ).also { currentModel = it }

    /** Build a new model with targeted car sharing station. */
    fun buildModelWithTargetedCarSharingStation(carSharingStationEntity: CarSharingStationEntity) =
        currentModel.copy(targetStation = carSharingStationEntity).also { currentModel = it }

    /** Build a new model without targeted car sharing station. */
    fun buildModelWithoutTargetedCarSharingStation() =
        currentModel.copy(targetStation = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY)
            .also { currentModel = it }

    /** Build a new model with more result. */
    fun buildMoreResultModel() =
        currentModel.copy(aroundMeState = AroundMeState.Data(), needToShowMoreResult = true).also { currentModel = it }

    /** Build a new model with minimum data [LightTripPoint] given in parameters. */
    fun buildWithSimpleMarkerData(tripPointList: List<LightTripPoint>) =
        tripPointList.filterNot { it.id.toString() in currentModel.mapMarkerList.map { mapMarker -> mapMarker.markerId } }
            .let { simpleTripPoint ->
                currentModel.copy(
                    mapMarkerList = currentModel.mapMarkerList.plus(
                        mapMarkerMapper.translateLightTripPoints(
                            simpleTripPoint
                        )
                    ).toMutableList()
                ).also { currentModel = it }
            }

    /**
     * Update model with given data.
     * Notice :
     * - this method indicates also if the traffic if up-to-date.
     *
     * @return built model.
     */
    fun updateMapDisplayModel(
        forceUpdate: Boolean
    ): CarSharingAroundMeModel =
        currentModel
            .let { model ->
                model.mapLayerList
                    .run {
                        // Inside run, this is the previous layer list, which is compared with the
                        // layers fetched now.
                        mapFilterController.getMapTrafficLayers()
                            .let {
                                // The || short-circuits, so when forceUpdate is true
                                // forceRefreshTraffic is not called and the deadline is left as it
                                // is. Otherwise an update is required when
                                // forceRefreshTraffic returns true or the layer lists differ.
                                model.copy(
                                    mapLayerList = it,
                                    mapLayerListChanged = forceUpdate || (forceRefreshTraffic() || !this.haveSameElements(
                                        it
                                    ))
                                )
                            }
                    }
            }
            .also { currentModel = it }
// endregion

// region GETTERS / SETTERS
    /** @return extended around me perimeter in meter */
    fun getExtendedPerimeterInMeter() = context.resources.getInteger(currentModel.aroundMeType.extendedPerimeterResId)

    /** @return base around me perimeter in meter */
    fun getPerimeterInMeter() = context.resources.getInteger(currentModel.aroundMeType.perimeterResId)

    /**
     * After buildModelWithoutTargetedCarSharingStation this returns
     * DEFAULT_CAR_SHARING_STATION_ENTITY, not null.
     */
    fun getTargetedStationEntity() = currentModel.targetStation

    /**
     * Returns the last model built, which is the same instance the builders copy from next.
     */
    fun getCurrentModel() = currentModel
// endregion

    companion object Factory {

// region CONSTANTS
        private const val MAX_ITEM_TO_DISPLAY: Int = 10
        /**
         * The title stays empty until buildModelWithData resolves it from the around me type.
         */
        private const val EMPTY_STRING = ""
        /**
         * Splits the contextual action resource string: "2,-1,5" gives ids 2 and 5 because -1
         * entries are dropped. Any entry that is not an integer makes toInt throw.
         */
        private const val SEPARATOR = ','
// endregion

// region DEFAULT MODEL
        private val DEFAULT_MODEL =
            CarSharingAroundMeModel(
                contextualActions = listOf(),
                carSharingStationEntities = listOf(),
                mapMarkerList = mutableListOf(),
                aroundMeType = AroundMeType.TRANSPORT,
                aroundMeState = AroundMeState.Loading(),
                maxNumberItemToDisplay = MAX_ITEM_TO_DISPLAY,
                headerListTitle = EMPTY_STRING
            )
// endregion
    }
}
