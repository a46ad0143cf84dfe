/*
 * Describes one polyline for the map: its points, colour, thickness type and line metadata, plus a
 * mutable visibility flag. An identifier is derived once at construction and serves as the marker
 * id through MapIdentifier. Equality and hashing are written out so that the derived id and the
 * visibility flag count alongside the constructor values.
 */
package fr.ixsator.product.presentation.model.map

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.domain.type.TransportModeType

/**
 * Line shape drawn on the map.
 * */
data class MapLineShape(
    val lineId: String = EMPTY_STRING,
    val lineDirection: String = EMPTY_STRING,
    val lineGeometry: List<LatLng>,
    val transportModeType: TransportModeType = TransportModeType.UNKNOWN,
    val name: String = EMPTY_STRING,
    val thicknessType: StructuringLinesThicknessType,
    val lineColor: String,
    val lineNumber: String = EMPTY_STRING
) : MapIdentifier {

    /**
     * Whether the line shape is shown on the map.
     */
    var isVisible: Boolean = false

    /**
     * Built from the line id and direction when the geometry has fewer than two points,
     * otherwise from the thickness, the geometry ends and the direction.
     * */
    val uniqueMapId: String = if (lineGeometry.size < 2) {
        // With fewer than two points there are no two ends to read, so an empty or single-point
        // geometry falls back to id and direction; for example, lineId L1 and direction A give
        // L1-A.
        lineId + SEPARATOR + lineDirection
    } else {
        // Shapes with the same thickness, direction and first and last points get the same id,
        // even when their lineId or middle points differ.
        thicknessType.id + SEPARATOR + lineGeometry[0].toString() + SEPARATOR + lineDirection + SEPARATOR + lineGeometry[lineGeometry.size - 1].toString()
    }

    override fun getMarkerId(): String = uniqueMapId

    /**
     * Also compares the body properties, which generated data-class equality leaves out, so
     * toggling isVisible changes both equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MapLineShape

        if (lineId != other.lineId) return false
        if (lineDirection != other.lineDirection) return false
        if (lineGeometry != other.lineGeometry) return false
        if (transportModeType != other.transportModeType) return false
        if (name != other.name) return false
        if (thicknessType != other.thicknessType) return false
        if (lineColor != other.lineColor) return false
        if (lineNumber != other.lineNumber) return false
        if (uniqueMapId != other.uniqueMapId) return false
        return isVisible == other.isVisible
    }

    override fun hashCode(): Int {
        var result = lineId.hashCode()
        result = 31 * result + lineDirection.hashCode()
        result = 31 * result + lineGeometry.hashCode()
        result = 31 * result + transportModeType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + thicknessType.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + lineNumber.hashCode()
        result = 31 * result + uniqueMapId.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }

    companion object Constant {
        private const val EMPTY_STRING = ""
        private const val SEPARATOR = "-"
    }
}
