/*
 * Adapts a car-sharing offer to the MapMarker interface. The id and position are taken from the
 * vehicle nested inside the offer, while equality and hashing compare the whole offer together
 * with the marker's visibility and selection flags.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class CarSharingVehicleOfferMapMarker(
    val carSharingOfferEntity: CarSharingOfferEntity
) : MapMarker {

    var isMarkerVisible: Boolean = true

    var isMarkerSelected: Boolean = false

    /**
     * Two markers whose offers name the same vehicle get the same id here. If the offers differ in
     * any other field, the markers are still not equal.
     */
    override fun getMarkerId(): String = carSharingOfferEntity.carSharingVehicleEntity.vehicleId.toString()
    /**
     * A new LatLng is built on every call from the nested vehicle's coordinates, so it follows
     * whatever those fields hold at the time of the call.
     */
    override fun getMarkerPosition(): LatLng = LatLng(
            carSharingOfferEntity.carSharingVehicleEntity.latitude,
            carSharingOfferEntity.carSharingVehicleEntity.longitude
        )
    override fun getMarkerType(): MapMarkerType = MapMarkerType.CAR_SHARING_VEHICLE_OFFER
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
        other as CarSharingVehicleOfferMapMarker
        if (carSharingOfferEntity != other.carSharingOfferEntity) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    override fun hashCode(): Int {
        var result = carSharingOfferEntity.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
