/*
 * Holds one AroundMeEShopModel and replaces it with a copy on every build call, then returns the
 * new value, so each method starts from whatever the previous call left. Trip points from a search
 * flow through buildWithDataModel, which turns them into list items and map markers and then
 * derives the state from the filtered items. Toggling the visual state derives the state again in
 * the same way. The targeted trip point should be set before buildWithDataModel, because the
 * marker fallback reads it from the current model.
 */
package fr.ixsator.product.presentation.model.eshop

import android.content.Context
import android.location.Location
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.ZoomLevelType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.aroundMe.AroundMeListItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeNetWorkPoiItem
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.AroundMeEShopView
import fr.ixsator.product.presentation.view.MapSearchCallback
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import javax.inject.Inject

class AroundMeEShopModelBuilder @Inject constructor(
    private val context: Context,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val mapMarkerMapper: MapMarkerMapper,
    private val errorElementProvider: ErrorElementProvider
) {
    /**
     * Only the build methods below replace it; readers outside see the last value built.
     */
    var currentModel = AroundMeEShopModel()
        private set

    private fun mapTripPointToAroundMeModel(list: MutableList<TripPoint>): List<AroundMeListItem> {
        return translateTripPointToNetWorkPoiItem(list)
    }

    /**
     * Obtenir la liste des markers à afficher sur la map
     * @return La liste des markers
     */
    private fun obtainMapMarkerList(list: MutableList<TripPoint>): List<MapMarker> {
        //Pour afficher un marker targetTripPoint même si list est vide
        if(list.isEmpty() && !currentModel.targetedTripPoint.isDefault()) {
            // This adds to the caller's list. In buildWithDataModel the list items are mapped
            // before this runs, so a target added here shows only as a marker and never as a list
            // item.
            list.add(tripPointEntityMapper.tripPointEntityToTripPoint(currentModel.targetedTripPoint))
        }
        return mapMarkerMapper.translateTripPointListForMap(list)
    }

    /**
     * Obtenir l'état correspondant aux données de manière à afficher un feedback utilisateur correspondant aux données
     * @param model Le model lié à l'écran
     * @return l'état correspondant aux données {Data si données correctes, NoData sinon}
     */
    private fun obtainState(model: AroundMeEShopModel, callback: MapSearchCallback): AroundMeState {
        // This checks the filtered items, not all items, so a search with results only in the
        // other category still yields NoData.
        return if (model.filteredListItem.isNotEmpty()) {
            AroundMeState.Data()
        } else AroundMeState.NoData(errorElementProvider.aroundMeError(model.aroundMeType, callback, model.aroundMeEShopVisualState))
    }

    private fun translateTripPointToNetWorkPoiItem(list: List<TripPoint>): List<AroundMeListItem> {
        return list.map {
            AroundMeNetWorkPoiItem(
                tripPointEntityMapper.translateTripPointToPoiTripPointEntity(it)
            )
        }
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement, withNoData: Boolean = false): AroundMeEShopModel {
        // With withNoData the given error is shown as an empty result, otherwise as an Error
        // state. Items and markers are cleared, but the target, visual state and zoom level are
        // kept.
        val newState = if (withNoData) AroundMeState.NoData(genericErrorElement) else AroundMeState.Error(genericErrorElement)
        currentModel =
            currentModel.copy(
                aroundMeListItems = emptyList(),
                mapMarkerList = arrayListOf(),
                aroundMeState = newState
            )
        return currentModel
    }

    fun buildInitialModel(): AroundMeEShopModel {
        // It changes nothing; on a first call it returns the defaults (Loading, TICKETING, SHOP).
        return currentModel
    }

    fun buildLoadingModel(): AroundMeEShopModel {
        // Only the state changes, so items and markers from the previous search stay in the model
        // while loading.
        currentModel =
            currentModel.copy(aroundMeState = AroundMeState.Loading())
        return currentModel
    }

    fun buildModelWithNoeShopMessage(): AroundMeEShopModel {
        currentModel = currentModel.copy(isInformationMessageClosed = true)
        return currentModel
    }

    fun buildModelWithPoiOfNetworkSwitched(mapSearchCallback: MapSearchCallback): AroundMeEShopModel {
        // The visual state must be stored before obtainState runs, because obtainState reads
        // filteredListItem, which depends on it.
        val switchedPoiType = currentModel.aroundMeEShopVisualState.toggle()
        currentModel = currentModel.copy(
            aroundMeEShopVisualState = switchedPoiType
        )
        currentModel = currentModel.copy(
            aroundMeState = obtainState(currentModel, mapSearchCallback)
        )
        return currentModel
    }

    fun buildModelWithSortedItemListFromLocation(location: Location): AroundMeEShopModel {
        // Only list items are reordered; markers keep their order. Items at equal distance keep
        // their relative order, since sortedBy is stable.
        val list = currentModel.aroundMeListItems.sortedBy { it.distanceFrom(location) }
        currentModel = currentModel.copy(
            aroundMeListItems = list
        )
        return currentModel
    }

    fun buildModelWithTargetedTripPoint(tripPointEntity: TripPointEntity): AroundMeEShopModel {
        currentModel = currentModel.copy(
            targetedTripPoint = tripPointEntity
        )
        return currentModel
    }

    fun buildModelWithTooZoomedOut(zoomLevel: ZoomLevelType, mapSearchCallback: MapSearchCallback): AroundMeEShopModel {
        // Markers are cleared but list items are kept. The error element is always requested for
        // TICKETING, whatever aroundMeType holds.
        currentModel = currentModel.copy(
            mapMarkerList = arrayListOf(),
            aroundMeState = AroundMeState.TooZoomedOut(errorElementProvider.aroundMeMapSearchError(AroundMeType.TICKETING, mapSearchCallback)),
            zoomLevelType = zoomLevel
        )
        return currentModel
    }

    fun buildModelWithoutTargetedTripPoint(): AroundMeEShopModel {
        // Replaces the target with a freshly constructed TripPointEntity rather than null, because
        // the field is non-null.
        currentModel = currentModel.copy(
            targetedTripPoint = TripPointEntity()
        )
        return currentModel
    }

    fun buildWithDataModel(
        aroundMeTripPointList: List<TripPoint>,
        aroundMeEShopView: AroundMeEShopView
    ): AroundMeEShopModel {
        // The copy keeps the target fallback in obtainMapMarkerList from adding to the list the
        // caller passed in.
        val mutableAroundMeTripPointList = aroundMeTripPointList.toMutableList()
        val aroundMeModelList = mapTripPointToAroundMeModel(mutableAroundMeTripPointList)
        val mapMarkerList = obtainMapMarkerList(mutableAroundMeTripPointList)
        currentModel = currentModel.copy(
            aroundMeListItems = aroundMeModelList,
            mapMarkerList = mapMarkerList
        )
        // This second copy is needed because obtainState reads filteredListItem from a model that
        // already holds the new items. The view is passed on as the MapSearchCallback.
        currentModel = currentModel.copy(
            aroundMeState = obtainState(currentModel, aroundMeEShopView)
        )
        return currentModel
    }

    /**
     * Reads the integer resource named by the current aroundMeType, which is TICKETING unless it
     * has been changed.
     */
    val perimeterInMeter
        get() = context.resources.getInteger(currentModel.aroundMeType.perimeterResId)
}
