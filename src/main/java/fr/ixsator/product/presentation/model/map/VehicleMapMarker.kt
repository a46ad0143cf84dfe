/*
 * Shows a vehicle as a VEHICLE marker, reading its id and coordinates from the vehicle entity,
 * with mutable visibility and selection flags behind the MapMarker setters.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.product.presentation.model.entity.VehicleEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

class VehicleMapMarker(
    val vehicleEntity: VehicleEntity = VehicleEntity.DEFAULT,
) : MapMarker {
    /**
     * Two markers for one vehicleId share this id yet stay unequal, since a plain class keeps
     * identity equality.
     */
    override fun getMarkerId(): String = vehicleEntity.vehicleId
    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    override fun getMarkerPosition(): LatLng = LatLng(vehicleEntity.latitude, vehicleEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.VEHICLE

    override fun isVisible(): Boolean = isMarkerVisible

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setVisibility(visible: Boolean) {
        isMarkerVisible = visible
    }

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }
}
