/*
 * Adapts a trip point entity into a map marker that always reports the parking type, keyed by the
 * entity id and placed at its coordinates. Selection and visibility are held in two mutable flags,
 * which are read and set through the marker interface.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class ParkingMapMarker(
    val tripPointEntity: TripPointEntity
) : TripPointMapMarker {

    /**
     * New markers start visible and unselected.
     */
    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = tripPointEntity.id

    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.PARKING

    override fun getTripPoint(): TripPointEntity = tripPointEntity

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }

    override fun isVisible(): Boolean = isMarkerVisible

    override fun setVisibility(isVisible: Boolean) {
        isMarkerVisible = isVisible
    }

    /**
     * Written out so that the two flags count: the same trip point shown selected and then
     * unselected gives two unequal markers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParkingMapMarker

        if (tripPointEntity != other.tripPointEntity) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
