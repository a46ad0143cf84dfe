/*
 * Adapts an access point entity to the MapMarker interface: the marker id and position are read
 * from the entity, while visibility and selection are mutable flags held on the marker. Equality
 * and hashing are written out by hand because a data class generates them only from constructor
 * properties, and these flags are declared in the body.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.entity.AccessPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class AccessPointMapMarker(
    val accessPointEntity: AccessPointEntity
) : MapMarker {

    /**
     * Starts true. copy() rebuilds the marker from the entity alone, so a copied marker always
     * comes back visible and unselected, whatever the source marker held.
     */
    var isMarkerVisible: Boolean = true

    var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = accessPointEntity.id
    override fun getMarkerPosition(): LatLng = LatLng(accessPointEntity.latitude, accessPointEntity.longitude)
    override fun getMarkerType(): MapMarkerType = MapMarkerType.ACCESS_POINT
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
        other as AccessPointMapMarker
        if (accessPointEntity != other.accessPointEntity) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    override fun hashCode(): Int {
        var result = accessPointEntity.hashCode()
        // Changing either flag through its setter changes this hash, so a marker held in a HashSet
        // or used as a HashMap key must be taken out before the change and put back afterwards to
        // stay findable.
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
