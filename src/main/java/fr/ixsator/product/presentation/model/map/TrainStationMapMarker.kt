/*
 * Wraps a TripPointEntity as a train station marker. Its id is the entity's id, its position is
 * the entity's latitude and longitude, and its type is always TRAIN_STATION. Visibility and
 * selection are mutable flags changed through the setters. Equality and hash cover the entity,
 * isLogical and both flags.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class TrainStationMapMarker(val tripPointEntity: TripPointEntity, val isLogical: Boolean = true) : TripPointMapMarker {

    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    /**
     * Always uses tripPointEntity.id, whatever isLogical holds; in this class isLogical only
     * affects equals and hashCode.
     */
    override fun getMarkerId(): String = tripPointEntity.id

    override fun getTripPoint(): TripPointEntity = tripPointEntity

    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.TRAIN_STATION

    override fun setVisibility(isVisible: Boolean) {
        isMarkerVisible = isVisible
    }

    override fun isVisible(): Boolean = isMarkerVisible

    override fun setSelected(isSelected: Boolean) {
        isMarkerSelected = isSelected
    }

    override fun isSelected(): Boolean = isMarkerSelected

    // Visibility and selection state are part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrainStationMapMarker

        if (tripPointEntity != other.tripPointEntity) return false
        // Two markers for the same entity that differ only in isLogical share an id yet are not
        // equal.
        if (isLogical != other.isLogical) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * Combines the same four fields in the same order as equals, multiplying by 31 at each step,
     * so equal markers hash alike.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + isLogical.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
