/*
 * Holds one snapshot of the home map screen: shortcuts, visual state, markers, traffic layers and
 * events, the targeted trip point, favourites and their disruptions. Every field except the first
 * three has a default, so callers can build it from those three and vary the rest with copy.
 * Equality and hashing are overridden so that only some fields decide whether two snapshots match.
 */
package fr.ixsator.product.presentation.model.map

import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.home.ShortCutItemModel
import fr.ixsator.product.presentation.model.type.HomeMapState
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType

data class HomeMapFragmentModel (
    val shortCutItemModelList : List<ShortCutItemModel>,
    val mapFragmentVisualState: MapFragmentVisualState,
    val mapMarkerList: List<MapMarker>,
    val state: HomeMapState = HomeMapState.Default,
    val mapLayerList: List<MapTrafficLayerType> = emptyList(),
    val mapLayerListChanged: Boolean = false,
    val trafficEventMarkerList: List<MapMarker> = emptyList(),
    val targetedTripPoint: TripPointEntity = TripPointEntity(),
    val favorites: Favorites = Favorites(),
    val favoritesDisruptions: List<DisruptedLineEntity>? = emptyList()
): ViewModel {

    // Equality ignores mapLayerListChanged, favorites and favoritesDisruptions
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as HomeMapFragmentModel
        if (shortCutItemModelList != other.shortCutItemModelList) return false
        // This is a reference comparison, so two distinct MapFragmentVisualState objects with
        // identical contents still make the models unequal.
        if (mapFragmentVisualState !== other.mapFragmentVisualState) return false
        if (mapMarkerList != other.mapMarkerList) return false
        if (state != other.state) return false
        if (mapLayerList != other.mapLayerList) return false
        if (trafficEventMarkerList != other.trafficEventMarkerList) return false
        if (targetedTripPoint != other.targetedTripPoint) return false
        return true
    }

    /**
     * Combines the same seven fields that equals checks, multiplying by 31 between them, so equal
     * models hash alike; a field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = shortCutItemModelList.hashCode()
        result = result * 31 + mapFragmentVisualState.hashCode()
        result = result * 31 + mapMarkerList.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + mapLayerList.hashCode()
        result = result * 31 + trafficEventMarkerList.hashCode()
        result = result * 31 + targetedTripPoint.hashCode()
        return result
    }
}
