/*
 * Holds everything one around-me car-sharing screen state is drawn from: contextual actions,
 * stations, station and traffic markers, mode, state, header title and display limits, plus an
 * optional target station and traffic map layers. Equality and hashing are overridden so that only
 * ten of the twelve properties count. mapLayerList and mapLayerListChanged are left out, so two
 * models that differ only in map layers compare equal.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType

data class CarSharingAroundMeModel(
    val contextualActions: List<AroundMeContextualActionType>,
    val carSharingStationEntities: List<CarSharingStationEntity>,
    val mapMarkerList: List<MapMarker>,
    val aroundMeType: AroundMeType,
    val aroundMeState: AroundMeState,
    val maxNumberItemToDisplay: Int,
    val headerListTitle: String,
    val needToShowMoreResult: Boolean = false,
    val targetStation: CarSharingStationEntity = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY,
    val trafficEventMarkerList: List<MapMarker> = arrayListOf(),
    val mapLayerList: List<MapTrafficLayerType> = listOf(),
    val mapLayerListChanged: Boolean = false
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CarSharingAroundMeModel

        if (contextualActions != other.contextualActions) return false
        if (carSharingStationEntities != other.carSharingStationEntities) return false
        if (mapMarkerList != other.mapMarkerList) return false
        if (aroundMeType != other.aroundMeType) return false
        if (needToShowMoreResult != other.needToShowMoreResult) return false
        if (aroundMeState != other.aroundMeState) return false
        if (maxNumberItemToDisplay != other.maxNumberItemToDisplay) return false
        if (trafficEventMarkerList != other.trafficEventMarkerList) return false
        if (headerListTitle != other.headerListTitle) return false
        if (targetStation != other.targetStation) return false

        return true
    }

    /**
     * Folds the same ten properties that equals compares into a factor-31 chain, so equal models
     * always hash equally; for example, hashes a then b give 31*a + b.
     */
    override fun hashCode(): Int {
        var result = contextualActions.hashCode()
        result = 31 * result + carSharingStationEntities.hashCode()
        result = 31 * result + trafficEventMarkerList.hashCode()
        result = 31 * result + mapMarkerList.hashCode()
        result = 31 * result + aroundMeType.hashCode()
        result = 31 * result + aroundMeState.hashCode()
        // An Int is added as it is, since its value serves as its own hash.
        result = 31 * result + maxNumberItemToDisplay
        result = 31 * result + needToShowMoreResult.hashCode()
        result = 31 * result + headerListTitle.hashCode()
        result = 31 * result + targetStation.hashCode()
        return result
    }
}
