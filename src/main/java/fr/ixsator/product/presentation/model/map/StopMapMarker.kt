package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

/**
 * A class containing all needed data to display a physical/logical stop into the map.
 *
 * @property tripPointEntity a [TripPointEntity] to display.
 * @property isLogical a [Boolean] to indicate if the stop is a logical one or not.
 * @property updatedWithHoursTripPointList a [List] which contains all updated [TripPointEntity] with times according to selected journey to display into the map.
 */
data class StopMapMarker(val tripPointEntity: TripPointEntity = TripPointEntity(), val isLogical: Boolean = true, val updatedWithHoursTripPointList: List<TripPointEntity> = arrayListOf()) : TripPointMapMarker {

    /**
     * Declared in the body, so the data class equals and hashCode would skip these flags; the
     * overrides below add them back.
     */
    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    /**
     * Logical stops use id and physical stops use idForPhysicalStop, so one trip point yields
     * different ids depending on isLogical.
     */
    override fun getMarkerId(): String = if (isLogical) tripPointEntity.id else tripPointEntity.idForPhysicalStop

    override fun getTripPoint(): TripPointEntity = tripPointEntity

    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.STOP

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

        other as StopMapMarker

        if (tripPointEntity != other.tripPointEntity) return false
        if (isLogical != other.isLogical) return false
        if (updatedWithHoursTripPointList != other.updatedWithHoursTripPointList) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * Uses the same fields as equals. The flags feed the hash, so setVisibility or setSelected on
     * a marker held as a hash key leaves it unfindable.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + isLogical.hashCode()
        result = 31 * result + updatedWithHoursTripPointList.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
