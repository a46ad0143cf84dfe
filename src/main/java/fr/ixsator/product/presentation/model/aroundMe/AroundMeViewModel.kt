/*
 * Immutable snapshot of what the around-me screen shows: the list items, contextual actions,
 * several marker lists, the mode and state, header title, targeted trip point, zoom level, bike
 * option and traffic layers. Equality and hashing are overridden so two snapshots that differ only
 * in their user event count as the same.
 */
package fr.ixsator.product.presentation.model.aroundMe

import fr.ixsator.product.domain.type.ZoomLevelType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType

/**
 * Because equals and hashCode are written by hand, the data class does not generate them, but the
 * generated copy, componentN and toString still cover every property, userEventType included.
 */
data class AroundMeViewModel(
    val contextualActions: List<AroundMeContextualActionType>,
    val aroundMeListItems: List<AroundMeListItem>,
    val mapMarkerList: List<MapMarker>,
    val physicalStopMapMarkerList: List<MapMarker>,
    val otherMapMarkerList: List<MapMarker>,
    val aroundMeType: AroundMeType,
    val aroundMeState: AroundMeState,
    val headerListTitle: String,
    val targetedTripPoint: TripPointEntity = TripPointEntity(),
    val zoomLevelType: ZoomLevelType = ZoomLevelType.THIRD_LEVEL_ZOOM,
    val dockableBikeMapOptionType: DockableBikeMapOptionType = DockableBikeMapOptionType.NONE,
    val trafficEventMarkerList: MutableList<MapMarker> = mutableListOf(),
    val userEventType: AroundMeUserEventType = AroundMeUserEventType.NO_USER_EVENT,
    val mapLayerList: List<MapTrafficLayerType> = listOf(),
    val mapLayerListChanged: Boolean = false
): ViewModel {

    // userEventType is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which skips the field-by-field checks below.
        if (this === other) return true
        // A null other yields a null class, so it fails here, as does any object of another class.
        if (javaClass != other?.javaClass) return false

        // Smart cast so the checks below can read the other instance's properties.
        other as AroundMeViewModel

        // List equality is structural, comparing elements pairwise in order.
        if (contextualActions != other.contextualActions) return false
        if (aroundMeListItems != other.aroundMeListItems) return false
        if (mapMarkerList != other.mapMarkerList) return false
        if (physicalStopMapMarkerList != other.physicalStopMapMarkerList) return false
        if (otherMapMarkerList != other.otherMapMarkerList) return false
        if (aroundMeType != other.aroundMeType) return false
        if (aroundMeState != other.aroundMeState) return false
        if (headerListTitle != other.headerListTitle) return false
        if (targetedTripPoint != other.targetedTripPoint) return false
        if (zoomLevelType != other.zoomLevelType) return false
        if (dockableBikeMapOptionType != other.dockableBikeMapOptionType) return false
        // The list is mutable, so this compares whatever contents it holds when equals runs.
        if (trafficEventMarkerList != other.trafficEventMarkerList) return false
        if (mapLayerList != other.mapLayerList) return false
        // Every property except userEventType has been checked by this point.
        return mapLayerListChanged == other.mapLayerListChanged
    }

    /**
     * Folds the same properties as equals, in the same order, so instances that are equal always
     * get the same hash; multiplying by 31 may overflow, which simply wraps within Int.
     */
    override fun hashCode(): Int {
        var result = contextualActions.hashCode()
        result = 31 * result + aroundMeListItems.hashCode()
        result = 31 * result + mapMarkerList.hashCode()
        result = 31 * result + physicalStopMapMarkerList.hashCode()
        result = 31 * result + otherMapMarkerList.hashCode()
        result = 31 * result + aroundMeType.hashCode()
        result = 31 * result + aroundMeState.hashCode()
        result = 31 * result + headerListTitle.hashCode()
        result = 31 * result + targetedTripPoint.hashCode()
        result = 31 * result + zoomLevelType.hashCode()
        result = 31 * result + dockableBikeMapOptionType.hashCode()
        result = 31 * result + trafficEventMarkerList.hashCode()
        result = 31 * result + mapLayerList.hashCode()
        // Boolean hashCode gives one fixed value for true and another for false.
        result = 31 * result + mapLayerListChanged.hashCode()
        return result
    }
}
