package fr.ixsator.product.presentation.view.type

import android.view.View

/**
 * What the trip planner screen shows for each planner type: the taxi planner has no option panel,
 * footer or content list, the others show all three.
 */
enum class TripPlannerVisualState(
    val optionsVisibility: Int,
    val footerVisibility: Int,
    val contentVisibility: Int
) {
    DEFAULT(View.VISIBLE, View.VISIBLE, View.VISIBLE),
    TAXI(View.GONE, View.GONE, View.GONE);

    companion object {
        @JvmStatic
        fun fromTripPlannerType(tripPlannerType: TripPlannerType): TripPlannerVisualState =
            if (tripPlannerType == TripPlannerType.TAXI) TAXI else DEFAULT
    }
}
