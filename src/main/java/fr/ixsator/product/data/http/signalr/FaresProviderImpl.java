/*
 * Adapts the domain FaresProvider use case to a FaresHubController, passing on a request reference
 * with its expected fare count, and disconnection, without any state or checks of its own.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.domain.usecase.FaresProvider;

public class FaresProviderImpl implements FaresProvider {


    private final FaresHubController faresHubController;


    public FaresProviderImpl(FaresHubController faresHubController) {
        this.faresHubController = faresHubController;
    }


    @Override
    public void connectFares(String userMessageRef, int nbrFares) {
        faresHubController.connectToComputedTripFares(userMessageRef, nbrFares);
    }

    @Override
    public void disconnect() {
        faresHubController.disconnect();
    }
}
