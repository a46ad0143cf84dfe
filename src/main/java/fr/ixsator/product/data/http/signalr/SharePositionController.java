package fr.ixsator.product.data.http.signalr;

/**
 * Shares the user's position through a SignalR hub.
 */
public interface SharePositionController {

    /**
     * Requests the hub connection when there is none. True means a connection was requested or
     * already existed, not that it is established.
     */
    boolean connect();

    /**
     * Stops the hub connection and clears the connected state.
     */
    boolean disconnect();

    boolean isConnected();

    void pushCoordinates(String userId, double latitude, double longitude);
}
