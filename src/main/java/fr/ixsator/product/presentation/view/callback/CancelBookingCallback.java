/*
 * Listener asked to cancel the booking identified by the given string id.
 */
package fr.ixsator.product.presentation.view.callback;

public interface CancelBookingCallback {
    void onCancelBooking(String bookingId);
}
