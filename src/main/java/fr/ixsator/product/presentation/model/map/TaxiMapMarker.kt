package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.type.MapMarkerType

/**
 * A class containing all needed data to display a taxi into the map.
 *
 * @property latitude a [Double] to represent the latitude of the taxi into the map.
 * @property longitude a [Double] to represent the longitude of the taxi into the map.
 */
data class TaxiMapMarker(val latitude: Double, val longitude: Double) : MapMarker {

    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    // Fixed id shared by all taxi markers.
    override fun getMarkerId(): String = "-100"

    override fun getMarkerPosition(): LatLng = LatLng(latitude, longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.TAXI

    override fun setVisibility(isVisible: Boolean) {
        isMarkerVisible = isVisible
    }

    override fun isVisible(): Boolean = isMarkerVisible

    override fun setSelected(isSelected: Boolean) {
        isMarkerSelected = isSelected
    }

    override fun isSelected(): Boolean = isMarkerSelected

    /**
     * Only the coordinates count here. Unlike the other markers, visibility and selection are left
     * out, so two taxis at one position are equal whatever their state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaxiMapMarker

        if (latitude != other.latitude) return false
        return longitude == other.longitude
    }

    /**
     * Built from the same two coordinates as equals, so the hash stays stable across setVisibility
     * and setSelected.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }
}
