/*
 * Wraps a physical stop entity as a map marker of the misplaced-stop type, placed at the stop's
 * own latitude and longitude, with mutable selection and visibility flags.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

/**
 * Representation of a physical stop on the map which has been marked as misplaced.
 * */
data class MisplacedStopMapMarker(val physicalStopEntity: PhysicalStopEntity) : MapMarker {

    /**
     * These flags sit outside the constructor, so the generated equals and hashCode ignore them
     * and compare only the stop entity.
     */
    var isMarkerSelected: Boolean = false
    var isMarkerVisible: Boolean = true

    override fun getMarkerId(): String = physicalStopEntity.id

    override fun getMarkerPosition(): LatLng = LatLng(physicalStopEntity.latitude, physicalStopEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.MISPLACED_STOP

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }

    override fun isVisible(): Boolean = isMarkerVisible

    override fun setVisibility(isVisible: Boolean) {
        isMarkerVisible = isVisible
    }
}
