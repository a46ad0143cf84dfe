package fr.ixsator.product.data.http.signalr;

public interface RealTimeParentController {

    //This method returns true if boolean connected, else, it should launch the inner connexion function.
    Boolean connect();

    /**
     * Stops the hub connection and clears the connected state.
     */
    boolean disconnect();

    boolean isConnected();
}
