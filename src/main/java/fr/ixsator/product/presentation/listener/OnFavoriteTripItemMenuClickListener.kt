/*
 * Handles clicks in the popup menu of a saved favorite trip. One entry opens the trip planner
 * preloaded with that trip. Another converts the trip entity to a domain trip through the mapper,
 * removes it from favorites, then notifies the list callback.
 */
package fr.ixsator.product.presentation.listener

import android.view.MenuItem
import android.widget.PopupMenu
import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback

class OnFavoriteTripItemMenuClickListener(
    val tripEntity: TripEntity,
    val fragmentNavigator: FragmentNavigator,
    val favoriteController: FavoriteController,
    val callback: MenuListItemCallback,
    val tripMapper: TripMapper
): PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true only for the two known item ids, which marks the click as consumed; any other
     * id returns false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.plan_trip_item -> {
                fragmentNavigator.openTripPlanner(
                    openTripPlannerContextType = TripPlannerContextType.OPEN_WITH_TRIP,
                    trip = tripEntity
                )
                true
            }
            R.id.delete_favorite_item -> {
                favoriteController.removeFavorite(tripMapper.tripEntityToTrip(tripEntity))
                // The callback runs only after removeFavorite has been called, so it fires once
                // the removal request is made.
                callback.onMenuItemClicked()
                true
            }
            else -> false
        }
    }
}
