/*
 * Contract for subscribing to the fares computed for a trip request, plus the callbacks that
 * deliver the collected fares and report a server timeout.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.List;

public interface FaresHubController extends RealTimeParentController {

    /**
     * nbrFares is the number of fare messages to wait for before the results are delivered.
     */
    public void connectToComputedTripFares(String clientRequestRef, int nbrFares);


    public interface FaresHubControllerCallback {
        void runCallback(String clientRequestRef, List<FaresWithServerMessage> faresWithServerMessage);
    }

    public interface FaresHubControllerTimeoutCallback {
        void runCallback();
    }

}
