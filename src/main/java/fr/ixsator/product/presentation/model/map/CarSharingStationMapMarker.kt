/*
 * Adapts a car-sharing station entity to the MapMarker interface, with the position read from the
 * entity's latitude and longitude. Visibility and selection are marker-side flags, and they join
 * the entity in the hand-written equals and hashCode.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class CarSharingStationMapMarker(
    val carSharingStationEntity: CarSharingStationEntity
) : MapMarker {

    var isMarkerVisible: Boolean = true

    var isMarkerSelected: Boolean = false

    /**
     * The entity id is turned into text with toString() to meet the String return type, so markers
     * are keyed by that text form.
     */
    override fun getMarkerId(): String = carSharingStationEntity.id.toString()
    override fun getMarkerPosition(): LatLng = LatLng(carSharingStationEntity.latitude, carSharingStationEntity.longitude)
    override fun getMarkerType(): MapMarkerType = MapMarkerType.CAR_SHARING_STATION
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
        // The class must match exactly. The cast on the next line therefore cannot fail, and a
        // null other fails this check first.
        if (javaClass != other?.javaClass) return false
        other as CarSharingStationMapMarker
        if (carSharingStationEntity != other.carSharingStationEntity) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    override fun hashCode(): Int {
        var result = carSharingStationEntity.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
