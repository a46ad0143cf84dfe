/*
 * Declares the taxi real-time operations on top of the parent controller: quotes, booking status
 * and taxi tracking, each a start call paired with a stop call.
 */
package fr.ixsator.product.data.http.signalr;

public interface TaxiSignalRController extends RealTimeParentController {
    void subscribeQuotes(final String reference, final int passengerCount, final int luggageCount, final String placeLabel);

    void unSubscribeQuotes();

    void subscribeStatusBooking(String userReference);

    void unSubscribeStatusBooking();

    void trackTaxi(String userReference);

    void unTrackTaxi();
}
