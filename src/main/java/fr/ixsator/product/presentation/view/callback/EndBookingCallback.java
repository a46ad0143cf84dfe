/*
 * Parameterless listener notified when a booking is ended.
 */
package fr.ixsator.product.presentation.view.callback;

public interface EndBookingCallback {
    void onEndBooking();

}
