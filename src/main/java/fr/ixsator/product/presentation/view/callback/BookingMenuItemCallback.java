/*
 * Parameterless listener notified when the booking menu item is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

public interface BookingMenuItemCallback {
    void onBookingMenuItemClicked();
}
