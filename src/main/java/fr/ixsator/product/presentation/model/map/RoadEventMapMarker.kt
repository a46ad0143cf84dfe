/*
 * Shows a road event entity as a map marker of the road-event type, with mutable selection and
 * visibility flags.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

/**
 * Representation of a road event on the map.
 * */
data class RoadEventMapMarker(
    val eventEntity: EventEntity,
    val latitude: Double = .0,
    val longitude: Double = .0
) : MapMarker {

    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    /**
     * A null event id becomes an empty string, so every such marker reports the same id.
     */
    override fun getMarkerId(): String = eventEntity.id.orEmpty()

    /**
     * The position comes from the constructor coordinates, not from the event entity, and is 0.0,
     * 0.0 when none are given.
     */
    override fun getMarkerPosition(): LatLng = LatLng(latitude, longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.ROAD_EVENT

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }

    override fun isVisible(): Boolean = isMarkerVisible

    override fun setVisibility(isVisible: Boolean) {
        isMarkerVisible = isVisible
    }
}
