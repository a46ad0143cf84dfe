/*
 * Popup menu handler for a booking that consumes only the report-problem item and forwards it to
 * the callback. Any other item returns false so it stays unhandled.
 */
package fr.ixsator.product.presentation.listener

import android.view.MenuItem
import android.widget.PopupMenu

import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.callback.BookingMenuItemCallback

class BookingMenuClickListener(
    private val callback: BookingMenuItemCallback,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.report_problem -> {
                callback.onBookingMenuItemClicked()
                true
            }
            else -> false
        }
}
