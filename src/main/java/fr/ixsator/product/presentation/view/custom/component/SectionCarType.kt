package fr.ixsator.product.presentation.view.custom.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Where a car section ends: a car park, a park and ride, or anywhere on the street. It gives the icon and the
 * label of a ParkCar trip detail section.
 */
enum class SectionCarType(val poiCategoryId: Int, @DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    PARKING(POI_CATEGORY_PARKING, R.drawable.ic_tc_thumbnail_car, R.string.trip_point_label_park),
    PARK_AND_RIDE(POI_CATEGORY_PARK_AND_RIDE, R.drawable.ic_map_park_and_ride_station_open, R.string.trip_point_label_park_and_ride),
    PARK_ANYWHERE(-1, R.drawable.ic_tc_thumbnail_car, R.string.journey_step_park_anywhere);

    companion object {
        /** A trip point that is neither a car park nor a park and ride means parking anywhere. */
        fun fromPoiCategory(poiCategoryId: Int): SectionCarType =
            entries.firstOrNull { it != PARK_ANYWHERE && it.poiCategoryId == poiCategoryId } ?: PARK_ANYWHERE
    }
}

private const val POI_CATEGORY_PARKING = 1
private const val POI_CATEGORY_PARK_AND_RIDE = 2
