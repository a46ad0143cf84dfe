/*
 * Adapts a trip point entity, shown as an airport, to the TripPointMapMarker interface: the id,
 * position and trip point are read from the entity, and visibility and selection are mutable flags
 * on the marker. The isLogical constructor value is not exposed through the interface, yet it
 * takes part in equality and hashing next to the entity and both flags.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class AirportMapMarker(
    val tripPointEntity: TripPointEntity,
    val isLogical: Boolean = true
) : TripPointMapMarker {

    /**
     * Because this flag is declared in the body, data-class copy() and toString() leave it out, so
     * a copy starts visible again.
     */
    var isMarkerVisible: Boolean = true

    var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = tripPointEntity.id
    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)
    override fun getMarkerType(): MapMarkerType = MapMarkerType.AIRPORT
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
        other as AirportMapMarker
        if (tripPointEntity != other.tripPointEntity) return false
        if (isLogical != other.isLogical) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * Worked case: take an entity hash h, isLogical true, visible true and unselected. Boolean
     * hashes are 1231 for true and 1237 for false, so the result is 31*(31*(31*h+1231)+1231)+1237,
     * and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + isLogical.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
