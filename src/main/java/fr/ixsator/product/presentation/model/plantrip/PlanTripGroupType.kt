/*
 * Gathers individual trip result types into the groups shown when planning a trip. Each group has
 * a label, an icon, a display order, a loading placeholder style and a transit flag.
 * fromGroupResultType scans the groups in declaration order and returns the first group whose list
 * contains the given result type.
 */
package fr.ixsator.product.presentation.model.plantrip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.presentation.view.adapter.ShimmerAdapterItemType

enum class PlanTripGroupType(
    val id: Int,
    val tripGroupResults: List<TripGroupResultType>,
    @StringRes
    val tripGroupLabel: Int,
    @DrawableRes
    val tripGroupIcon: Int,
    val displayOrder: Int,
    val shimmerAdapterItemType: ShimmerAdapterItemType = ShimmerAdapterItemType.SHIMMER_FULL_TRIP_SUMMARY,
    val useTransit: Boolean = true
) {
    /**
     * The display orders count down from 6 here to 1 for ON_MY_OWN, so their order is the reverse
     * of the declaration order.
     */
    PT(
        0,
        listOf(TripGroupResultType.PT),
        R.string.plan_trip_trip_type_pt_title,
        R.drawable.ic_train,
        6,
    ),
    PT_BIKE(
        1,
        listOf(TripGroupResultType.PT_BIKE),
        R.string.plan_trip_trip_type_pt_bike_title,
        R.drawable.ic_bike,
        5
    ),
    /**
     * Both the plain and the transit-combined bike-sharing results fall in this group, and its
     * useTransit is false.
     */
    BIKESHARING(2,
        listOf(TripGroupResultType.BIKESHARING, TripGroupResultType.PT_BIKESHARING),
        R.string.plan_trip_trip_type_bikesharing_title,
        R.drawable.ic_bike,
        4,
        useTransit = false
    ),
    /**
     * Ids do not follow declaration order: PT_CAR is 5 and CARPOOLING is 3, so id and ordinal
     * differ.
     */
    PT_CAR(
        5,
        listOf(TripGroupResultType.PT_CAR),
        R.string.plan_trip_trip_type_pt_car_title,
        R.drawable.ic_car,
        3
    ),
    CARPOOLING(
        3,
        listOf(
            TripGroupResultType.CARPOOLING,
            TripGroupResultType.PT_CARPOOLING,
            TripGroupResultType.CARSHARING
        ),
        R.string.plan_trip_trip_type_carpooling_title,
        R.drawable.ic_calendar,
        2
    ),
    /**
     * ON_MY_OWN is the only group that uses the private-trip placeholder, and it passes that
     * placeholder and useTransit by position.
     */
    ON_MY_OWN(
        6,
        listOf(
            TripGroupResultType.CAR,
            TripGroupResultType.BIKE,
            TripGroupResultType.WALK
        ),
        R.string.plan_trip_trip_type_on_my_own_title,
        R.drawable.ic_my_move,
        1,
        ShimmerAdapterItemType.SHIMMER_PRIVATE_TRIP_SUMMARY,
        false
    );

    companion object {

        /**
         * A result type that is in no group's list, such as TOD, PT_TOD, PT_CARSHARING or TRACE,
         * falls back to PT.
         */
        fun fromGroupResultType(groupType: TripGroupResultType): PlanTripGroupType{
            return values().firstOrNull { groupType in it.tripGroupResults} ?: PT
        }
    }
}
