/*
 * Follows a popup menu's life: shown with its PopupMenu, an item clicked, and dismissed.
 */
package fr.ixsator.product.presentation.view.callback;

import android.widget.PopupMenu;

public interface MenuListItemCallback {

    void onMenuItemClicked();

    void onMenuShown(PopupMenu popupMenu);

    void onMenuDismissed();

}
