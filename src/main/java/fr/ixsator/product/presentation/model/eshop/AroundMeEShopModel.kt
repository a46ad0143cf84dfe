/*
 * Immutable state for the around-me e-shop screen: list items, map markers, search type, loading
 * state, targeted trip point, visual state, message flag and zoom level. The defaults describe a
 * loading ticketing search in the SHOP visual state. The two filtered views are recomputed on
 * every read. They keep only entries whose trip point category code equals the code the current
 * visual state reports, so changing the visual state changes what they return without touching the
 * stored lists.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.type.ZoomLevelType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.aroundMe.AroundMeListItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeNetWorkPoiItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.PlaceMapMarker
import fr.ixsator.product.presentation.view.type.AroundMeEShopVisualState
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType

data class AroundMeEShopModel(
    val aroundMeListItems: List<AroundMeListItem> = emptyList(),
    val mapMarkerList: List<MapMarker> = arrayListOf(),
    val aroundMeType: AroundMeType = AroundMeType.TICKETING,
    val aroundMeState: AroundMeState = AroundMeState.Loading(),
    val targetedTripPoint: TripPointEntity = TripPointEntity(),
    val aroundMeEShopVisualState: AroundMeEShopVisualState = AroundMeEShopVisualState.SHOP,
    val isInformationMessageClosed: Boolean = false,
    val zoomLevelType: ZoomLevelType = ZoomLevelType.THIRD_LEVEL_ZOOM
) : ViewModel {
    /**
     * Items that are not AroundMeNetWorkPoiItem are dropped even if their category would match, so
     * an empty result can come from either the type check or the category check.
     */
    val filteredListItem: List<AroundMeListItem>
        get() = aroundMeListItems
            .filterIsInstance<AroundMeNetWorkPoiItem>()
            .filter { it.tripPointEntity.poiCategoryEntity.code == aroundMeEShopVisualState.categoryCode() }
    /**
     * Same rule for markers, with PlaceMapMarker as the kept type; each read returns a new mutable
     * copy.
     */
    val filteredListMarker: List<MapMarker>
        get() = mapMarkerList
            .filterIsInstance<PlaceMapMarker>()
            .filter { it.tripPointEntity.poiCategoryEntity.code == aroundMeEShopVisualState.categoryCode() }
            .toMutableList()
}
