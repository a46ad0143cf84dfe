/*
 * Adapts a trip point entity into a map marker keyed by the entity id and placed at its
 * coordinates. The marker type is airport or place, depending on the entity's category. Selection
 * and visibility are mutable flags, read and set through the marker interface.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class PlaceMapMarker(
    val tripPointEntity: TripPointEntity
) : TripPointMapMarker {

    var isMarkerVisible: Boolean = true
    var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = tripPointEntity.id

    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)

    /**
     * Compares the category code with the enum constant's name as an exact string: a code of
     * AIRPORT yields AIRPORT, while any other code, including a differently cased one, yields
     * PLACE.
     */
    override fun getMarkerType(): MapMarkerType = if (tripPointEntity.poiCategoryEntity.code == CategoryImage.AIRPORT.name) MapMarkerType.AIRPORT
        else MapMarkerType.PLACE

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
     * The flags take part in equality and hashing here, whereas generated data-class members would
     * see only the entity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlaceMapMarker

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
