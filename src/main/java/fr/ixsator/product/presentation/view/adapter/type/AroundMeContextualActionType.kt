/*
 * Enumerates four around-me shortcuts, each with a numeric id, a label and an icon. Being
 * AdapterItem values, they can be listed directly in an adapter. fromId maps a stored id back to
 * its constant, and perform routes each constant to exactly one FragmentNavigator screen.
 */
package fr.ixsator.product.presentation.view.adapter.type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * The shortcuts listed under an around-me screen. Each shortcut's list is a comma-separated string
 * of these ids. [perform] opens the screen of the action.
 */
enum class AroundMeContextualActionType(
    val id: Int,
    @StringRes val labelResId: Int,
    @DrawableRes val iconResId: Int
) : AdapterItem {
    /**
     * fromId matches on these ids, so each one must stay distinct.
     */
    CAR_SHARING_SEARCH(0, R.string.around_me_action_car_sharing_search, R.drawable.ic_car),
    CAR_SHARING_BOOKINGS(1, R.string.around_me_action_car_sharing_bookings, R.drawable.ic_calendar),
    PLAN_TRIP(2, R.string.around_me_action_plan_trip, R.drawable.ic_arrow_departure),
    SCHEDULES(3, R.string.around_me_action_schedules, R.drawable.clock);

    fun perform(fragmentNavigator: FragmentNavigator) {
        when (this) {
            CAR_SHARING_SEARCH -> fragmentNavigator.showCarSharingSearch()
            CAR_SHARING_BOOKINGS -> fragmentNavigator.showCarSharingBookings()
            PLAN_TRIP -> fragmentNavigator.showTripPlanner()
            SCHEDULES -> fragmentNavigator.showSearchSchedules()
        }
    }

    companion object {
        /**
         * An id with no matching constant throws IllegalArgumentException instead of falling back.
         * For example, fromId(4) fails while fromId(3) gives SCHEDULES.
         */
        @JvmStatic
        fun fromId(id: Int): AroundMeContextualActionType =
            values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown contextual action id $id")
    }
}
