/*
 * Click handler for a favorites page in an error state. It sends the user to a screen chosen by
 * the page type: trip pages open the trip planner, address pages open the add-address screen in
 * edit context, and line pages open the home map.
 */
package fr.ixsator.product.presentation.listener

import android.view.View

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType

class FavoriteErrorClickListener(
    private val fragmentNavigator: FragmentNavigator,
    private val type: FavoritePagerPositionType
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Any other page type ignores the click.
        when (type) {
            FavoritePagerPositionType.TRIP -> fragmentNavigator.showTripPlanner()
            FavoritePagerPositionType.ADDRESS -> fragmentNavigator.showAddAddress(contextType = FavoriteAddressContextType.EDIT)
            FavoritePagerPositionType.LINE -> fragmentNavigator.showHomeMap()
            else -> { /** Do nothing **/
            }
        }
    }
}
