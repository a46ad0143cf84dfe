/*
 * Contract for following real-time vehicles on a hub connection, either by line, direction and
 * destination or by journey identifier.
 */
package fr.ixsator.product.data.http.signalr;

public interface RealTimeVehiclesHubController extends RealTimeParentController {

    boolean isSubscribed();

    void subscribe(int lineId, int direction, int destId);

    void unsubscribe(int lineId, int direction, int destId);

    void subscribe(String journeyID);

    void unsubscribe(String journeyId);

}
