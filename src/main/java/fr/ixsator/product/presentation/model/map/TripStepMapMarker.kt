/*
 * Presents a trip point as a TRIP_STEP map marker, taking its id and coordinates from the point
 * entity and carrying transport mode, step flags and an optional line color. Visibility and
 * selection are mutable body properties behind the MapMarker setters, so the generated copy and
 * toString skip them and a copy starts visible and unselected.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType

data class TripStepMapMarker(
    val tripPointEntity: PointEntity = TripPointEntity(),
    val transportModeType: TransportModeType = TransportModeType.UNKNOWN,
    val isFirstStep: Boolean = false,
    val isLastStep: Boolean = false,
    val isLineStep: Boolean = false,
    val lineColor: Int? = null,
) : MapMarker {
    /**
     * Starts true and is public, so callers can set it directly as well as through setVisibility.
     */
    var isMarkerVisible: Boolean = true
    private var isMarkerSelected: Boolean = false

    override fun getMarkerId(): String = tripPointEntity.id

    override fun getMarkerPosition(): LatLng = LatLng(tripPointEntity.latitude, tripPointEntity.longitude)

    override fun getMarkerType(): MapMarkerType = MapMarkerType.TRIP_STEP

    override fun isVisible(): Boolean = isMarkerVisible

    override fun isSelected(): Boolean = isMarkerSelected

    override fun setVisibility(visible: Boolean) {
        isMarkerVisible = visible
    }

    override fun setSelected(selected: Boolean) {
        isMarkerSelected = selected
    }

    // Visibility and selection state take part in equality, unlike the generated data class members.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument gives null here, so it and any other class return false before the cast
        // below.
        if (javaClass != other?.javaClass) return false
        other as TripStepMapMarker
        if (tripPointEntity != other.tripPointEntity) return false
        if (transportModeType != other.transportModeType) return false
        if (isFirstStep != other.isFirstStep) return false
        if (isLastStep != other.isLastStep) return false
        if (isLineStep != other.isLineStep) return false
        if (lineColor != other.lineColor) return false
        if (isMarkerVisible != other.isMarkerVisible) return false
        return isMarkerSelected == other.isMarkerSelected
    }

    /**
     * Folds every field that equals compares using the factor 31, so equal markers hash alike, and
     * toggling visibility or selection changes the hash.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + transportModeType.hashCode()
        // A Boolean adds 1231 when true and 1237 when false, so flipping isFirstStep alone moves
        // this intermediate result by 6.
        result = 31 * result + isFirstStep.hashCode()
        result = 31 * result + isLastStep.hashCode()
        result = 31 * result + isLineStep.hashCode()
        // A missing line color leaves the hash unchanged.
        if (lineColor != null) {
            result = 31 * result + lineColor
        }
        result = 31 * result + isMarkerVisible.hashCode()
        result = 31 * result + isMarkerSelected.hashCode()
        return result
    }
}
