/*
 * Adapts a trip point entity, shown as a bike station, to the TripPointMapMarker interface. The
 * id, position and trip point come from the entity. The marker also carries a dockable-bike
 * display option and the usual visibility and selection flags. All three are mutable, and all
 * three, together with the entity, decide equality and the hash.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType

/**
 * dockableBikeMapOptionType is a var constructor property that defaults to NONE. copy() carries it
 * over but resets the visibility and selection flags to true and false.
 */
data class BikeStationMapMarker(
    val tripPointEntity: TripPointEntity,
    var dockableBikeMapOptionType: DockableBikeMapOptionType = DockableBikeMapOptionType.NONE
) : TripPointMapMarker {

    var isMarkerVisible: Boolean = true

    var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = tripPointEntity.id
    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)
    override fun getMarkerType(): MapMarkerType = MapMarkerType.BIKE_STATION
    override fun getTripPoint(): TripPointEntity = tripPointEntity
    override fun isSelected(): Boolean = isMarkerSelected
    override fun isVisible(): Boolean = isMarkerVisible

    override fun setSelected(newSelectedValue: Boolean) {
        isMarkerSelected = newSelectedValue
    }

    override fun setVisibility(newVisibilityValue: Boolean) {
        isMarkerVisible = newVisibilityValue
    }

    // Equality also covers the visibility and selection state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BikeStationMapMarker
        if (tripPointEntity != other.tripPointEntity) return false
        if (dockableBikeMapOptionType != other.dockableBikeMapOptionType) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * The entity is the only fixed input here. Reassigning the option type or calling either
     * setter changes the hash, so a marker kept in a hash-based collection has to be removed
     * before the change and re-added after it.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + dockableBikeMapOptionType.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
