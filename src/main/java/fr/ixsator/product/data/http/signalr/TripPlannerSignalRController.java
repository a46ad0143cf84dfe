/*
 * Declares the trip planner real-time operations on the parent controller: planning a trip and
 * following trip details, each with a matching unsubscribe call.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.domain.model.Trip;

public interface TripPlannerSignalRController extends RealTimeParentController {
    void subscribePlanTrip(Trip trip, String userReference, boolean filterMeansOfTransport);

    void subscribeTripDetails(int waitPassingInterval, String userReference, String departureStop, int countPassage, String arrivalStop, int realTimeRefreshInterval);

    void unSubscribePlanTrip();

    void unSubscribeTripDetails();
}
