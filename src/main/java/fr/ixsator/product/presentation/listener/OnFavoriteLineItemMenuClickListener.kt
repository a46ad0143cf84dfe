/*
 * Popup menu handler for a favorite line that either opens the line's timetable or removes the
 * line from favorites. The click is consumed in both cases, and any other item returns false.
 */
package fr.ixsator.product.presentation.listener

import android.view.MenuItem
import android.widget.PopupMenu

import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback

class OnFavoriteLineItemMenuClickListener(
    private val lineEntity: LineEntity,
    private val fragmentNavigator: FragmentNavigator,
    private val favoriteController: FavoriteController,
    private val callback: MenuListItemCallback,
    private val lineMapper: LineModelMapper
) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.see_line -> {
                // Viewing the timetable does not notify the callback; only deletion does.
                fragmentNavigator.showTimeTableLine(lineEntity)
                true
            }
            R.id.delete_line_from_favorite_menu -> {
                // The controller takes the mapped line rather than the entity, so the mapper
                // converts it first. Removal is requested before the callback is notified.
                favoriteController.removeFavorite(lineMapper.mapLineEntityToLine(lineEntity))
                callback.onMenuItemClicked()
                true
            }

            else -> false
        }
    }

}
