/*
 * Wraps a TrafficEventEntity so it can be drawn as a map marker. The id comes from the entity's
 * string form, the position from its latitude and longitude, and the type from whether it has a
 * state. Visibility and selection are mutable flags, changed through the setters and read back
 * through isVisible and isSelected. Both flags count in equals and hashCode, so toggling either
 * one changes the marker's equality and hash.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

/**
 * A class containing all needed data to display a traffic event or traffic asset into the map.
 *
 * @property trafficEventEntity a [TrafficEventEntity] to display.
 */
data class TrafficEventMarker(val trafficEventEntity: TrafficEventEntity) : MapMarker {

    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    /**
     * The id is whatever the entity's toString returns, so any change to that output also changes
     * the marker id.
     */
    override fun getMarkerId(): String = trafficEventEntity.toString()

    override fun getMarkerPosition(): LatLng = LatLng(trafficEventEntity.latitude, trafficEventEntity.longitude)

    /**
     * A non-null state selects TRAFFIC_ASSET; a null state selects TRAFFIC_EVENT.
     */
    override fun getMarkerType(): MapMarkerType = if (trafficEventEntity.state != null) MapMarkerType.TRAFFIC_ASSET else MapMarkerType.TRAFFIC_EVENT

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

        other as TrafficEventMarker

        if (trafficEventEntity != other.trafficEventEntity) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * Mixes the same three fields that equals compares, multiplying by 31 at each step, so markers
     * that are equal also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = trafficEventEntity.hashCode()
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
