/*
 * Places the user on the map as a USER marker, defaulting to 0.0, 0.0 with bearing 45. Visibility
 * and selection are body properties, so the generated equals, hashCode and copy leave them out.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.product.presentation.model.type.MapMarkerType

data class UserMapMarker(
    val latitude: Double = DEFAULT_LATITUDE,
    val longitude: Double = DEFAULT_LONGITUDE,
    val bearing: Float = DEFAULT_BEARING
) : MapMarker {
    /**
     * Every instance reports this same constant id, whatever its position.
     */
    override fun getMarkerId(): String = USER_MARKER_ID
    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    override fun getMarkerPosition(): LatLng = LatLng(latitude, longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.USER

    override fun isVisible(): Boolean = isMarkerVisible

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setVisibility(visible: Boolean) {
        isMarkerVisible = visible
    }

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }

    companion object {
        private const val USER_MARKER_ID = "-69"
        private const val DEFAULT_LATITUDE = 0.0
        private const val DEFAULT_LONGITUDE = 0.0
        private const val DEFAULT_BEARING = 45.0f
    }
}
