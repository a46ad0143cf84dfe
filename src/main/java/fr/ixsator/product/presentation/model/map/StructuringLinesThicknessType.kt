package fr.ixsator.product.presentation.model.map

import androidx.annotation.DimenRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineThicknessType

/**
 * Width of a line shape on the map. Structuring lines are NEAR or FAR according to the zoom level
 * they are served for; the shapes of a planned trip are TRIP.
 */
enum class StructuringLinesThicknessType(val id: String, @DimenRes val thickness: Int) {
    NEAR("NEAR", R.dimen.structuring_line_near_thickness),
    FAR("FAR", R.dimen.structuring_line_far_thickness),
    TRIP("TRIP", R.dimen.trip_line_thickness);

    companion object {
        fun fromZoomLevel(type: ZoomLevelStructuringLineThicknessType): StructuringLinesThicknessType =
            when (type) {
                ZoomLevelStructuringLineThicknessType.NEAR -> NEAR
                ZoomLevelStructuringLineThicknessType.FAR -> FAR
            }
    }
}
