package fr.ixsator.product.presentation.view.custom

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncParkLevelType

/**
 * How long parking is expected to take at the end of a car section: the colour and the label shown by a
 * DockableView. Parking anywhere (on the street) has its own wording for each level.
 */
enum class ParkLevelTimeType(
    @ColorRes val colorRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val anywhereLabelRes: Int
) {
    EASY(R.color.green_trip_iti, R.string.park_level_time_easy, R.string.park_level_time_anywhere_easy),
    NORMAL(R.color.orange_accent, R.string.park_level_time_normal, R.string.park_level_time_anywhere_normal),
    DIFFICULT(R.color.red, R.string.park_level_time_difficult, R.string.park_level_time_anywhere_difficult);

    companion object {
        fun fromParkLevel(parkLevel: AsyncParkLevelType): ParkLevelTimeType = when (parkLevel) {
            AsyncParkLevelType.EASY -> EASY
            AsyncParkLevelType.NORMAL -> NORMAL
            AsyncParkLevelType.DIFFICULT -> DIFFICULT
        }
    }
}
