/*
 * Handler registered for the hub's fares timeout event, which carries no arguments. Invoking it
 * runs the timeout callback given at construction, which decides the reaction, such as flushing
 * partial fares.
 */
package fr.ixsator.product.data.http.signalr;

import com.microsoft.signalr.Action;

import fr.ixsator.product.domain.eventbus.EventBus;

public class FaresTimeout implements Action{
    private static String EMPTY_MESSAGE = "";
    final EventBus eventBus;
    final FaresHubController.FaresHubControllerTimeoutCallback callback;
    String message;

    public FaresTimeout(EventBus eventBus, FaresHubController.FaresHubControllerTimeoutCallback callback){
        this.eventBus=eventBus;
        this.callback=callback;
        message = EMPTY_MESSAGE;

    }

    @Override
    public void invoke() {
        callback.runCallback();
    }

    public void setMessage(String message) {
        this.message =message;
    }

}
