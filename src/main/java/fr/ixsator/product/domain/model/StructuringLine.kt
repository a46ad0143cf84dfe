package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineThicknessType

/**
 * A structuring line as the map draws it: the line's identity, one direction with its shape, and
 * the thickness chosen for the zoom level.
 */
data class StructuringLine(
    val lineId: Int,
    val lineNumber: String,
    val lineName: String,
    val lineColor: String,
    val network: Network,
    val transportModeType: TransportModeType,
    val lineDirection: LineDirection,
    val zoomLevelStructuringLineThicknessType: ZoomLevelStructuringLineThicknessType
)
