/*
 * Runs the fares subscription on a SignalR hub. If the planned-trip repository already holds fares
 * for the request, they are served from there. Otherwise the controller joins the hub group for
 * the request and lets FaresHandler gather the pushed fares. When the handler reaches its count,
 * the completion callback saves each fare, posts the list and leaves the group; a server timeout
 * instead marks the subscription off and flushes the partial list. When the hub is not connected,
 * the reference and count are kept in fields and replayed from startHubConnection once the start
 * completes.
 */
package fr.ixsator.product.data.http.signalr;

import com.google.gson.internal.LinkedTreeMap;
import com.microsoft.signalr.HubConnectionState;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

public class FaresHubControllerImpl extends RealTimeParentControllerImpl implements FaresHubController {

    private static final String CONNECT_TO_COMPUTE_TRIP = "ConnectToComputedTripFares";
    private static final String DISCONNECT_FROM_COMPUTED_TRIP = "DisconnectFromComputedTripFares";
    private static final String FARE_TIMEOUT = "faresTimeout";
    private static final String GET_PRICE_TRIP = "pushPricedTrip";
    private final FaresTimeout faresTimeout;
    private static final String EMPTY_MESSAGE = "";

    private static final String TAG = FaresHubControllerImpl.class.getSimpleName();
    private final PersistentPlannedTripRepository persistentPlannedTripRepository;

    private final LoggerWrapper loggerWrapper;
    private final FaresHandler faresHandler;
    /**
     * Pending request reference. It is kept so a connection started later can replay the
     * subscription, and so leaving the group names the same reference.
     */
    private String message;
    private boolean connectedFares;
    private int nbrFaresExpected;

    public FaresHubControllerImpl(String url, LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, PersistentPlannedTripRepository persistentPlannedTripRepository) {
        super(TAG, url, loggerWrapper);
        this.loggerWrapper = loggerWrapper;
        this.persistentPlannedTripRepository = persistentPlannedTripRepository;
        setConnectedFares(false);
        nbrFaresExpected = 0;

        // Runs once the handler has received the expected number of fares: each fare is saved, the
        // list is posted, then the group is left and the connection stopped.
        FaresHubControllerCallback faresHubControllerCallback = new FaresHubControllerCallback() {
            @Override
            public void runCallback(String clientRequestRef, List<FaresWithServerMessage> faresWithServerMessage) {
                for (FaresWithServerMessage fares : faresWithServerMessage) {
                    persistentPlannedTripRepository.saveFares(fares);
                }
                faresHandler.sendList(faresWithServerMessage);
                disconnectFromComputedTripFares();
            }
        };

        // Clearing connectedFares first means the completion callback reached through
        // cancelCurrent skips the server call to leave the group. It still removes the handlers
        // and stops the connection.
        FaresHubControllerTimeoutCallback faresHubControllerTimeoutCallback = new FaresHubControllerTimeoutCallback() {
            @Override
            public void runCallback() {
                connectedFares = false;
                faresHandler.cancelCurrent();
            }
        };

        // The callbacks read faresHandler, which is only assigned here; hub messages call them
        // only after construction has finished.
        faresHandler = signalRHandlerFactory.createFaresHandler(faresHubControllerCallback);
        faresTimeout = signalRHandlerFactory.createFaresTimeout(faresHubControllerTimeoutCallback);
    }


    private FaresHandler onGetPriceTrip() {
        return faresHandler;
    }

    private FaresTimeout onGetTimeout() {
        return faresTimeout;
    }

    private void startHubConnection() {
        signalRFuture = hubConnection.start();
        signalRFuture.subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Replays a subscription requested while disconnected; a null or empty reference,
                // or a count of zero, means nothing is pending.
                if (!isConnectedFares() && message != null && !message.equals(EMPTY_MESSAGE) && nbrFaresExpected > 0) {
                    connectToComputedTripFares(message, nbrFaresExpected);
                }
            }

            @Override
            public void onError(Throwable e) {
                loggerWrapper.error(TAG, "signalR connection hub failed", e);
                setConnected(false);
            }
        });

    }

    @Override
    public Boolean connect() {
        // A non-null result means the parent started nothing new (already connected, or creation
        // failed) and is returned as is. Null means the parent just built and started a
        // connection.
        Boolean b = super.connect();
        if (b != null) {
            return b;
        }
        startHubConnection();
        return true;
    }


    @Override
    public void connectToComputedTripFares(String clientRequestRef, int nbrFares) {
        // A non-null list from the repository is treated as cached results: it is posted directly
        // and the hub is not contacted.
        List<FaresWithServerMessage> faresWithServerMessages = persistentPlannedTripRepository.getPlannedTrips(clientRequestRef);
        if (faresWithServerMessages != null) {
            faresHandler.setMessageAndNbrFaresWanted(clientRequestRef, nbrFares);
            faresHandler.sendList(faresWithServerMessages);
        } else {
            // A subscription still held for an earlier request is flushed and left before message
            // is overwritten by the new reference.
            if (isConnectedFares()) {
                faresHandler.cancelCurrent();
                disconnectFromComputedTripFares();
            }
            // Stored before the connection check so that, if connect is needed, the start
            // completion can replay this request.
            message = clientRequestRef;
            nbrFaresExpected = nbrFares;

            if (hubConnection != null && hubConnection.getConnectionState().equals(HubConnectionState.CONNECTED)) {
                try {
                    // The handler is reset and primed before the message handlers are registered
                    // and the group is joined, so no pushed fare is counted against an older
                    // request.
                    faresHandler.clearData();
                    faresHandler.setMessageAndNbrFaresWanted(clientRequestRef, nbrFares);
                    hubConnection.on(GET_PRICE_TRIP, onGetPriceTrip(), LinkedTreeMap.class);
                    hubConnection.on(FARE_TIMEOUT, onGetTimeout());
                    hubConnection.invoke(CONNECT_TO_COMPUTE_TRIP, clientRequestRef);
                    setConnectedFares(true);
                } catch (Exception e) {
                    loggerWrapper.error(TAG, "Error while connecting to computed trip fares: " + e.toString(), e);
                    setConnectedFares(false);
                }
            } else {
                // The start completion in startHubConnection later calls back into this method
                // with the stored reference and count.
                connect();
            }
        }
    }

    @Override
    public boolean disconnect() {
        if (isConnectedFares()) {
            disconnectFromComputedTripFares();
        }
        return super.disconnect();
    }


    public void disconnectFromComputedTripFares() {
        // Leaving the group on the server is tried only while connected and subscribed; removing
        // handlers, resetting fields and disconnecting run in every case.
        if (hubConnection.getConnectionState().equals(HubConnectionState.CONNECTED) && isConnectedFares()) {
            try {
                hubConnection.invoke(DISCONNECT_FROM_COMPUTED_TRIP, message);
            } catch (Exception e) {
                loggerWrapper.error(TAG, "Error while disconnection to computed trip fares: " + e.toString(), e);
            }
        }
        hubConnection.remove(GET_PRICE_TRIP);
        hubConnection.remove(FARE_TIMEOUT);
        nbrFaresExpected = 0;
        message = EMPTY_MESSAGE;
        setConnectedFares(false);
        // connectedFares was cleared just before, so the overridden disconnect does not call this
        // method again; with the connection stopped, the next request goes through connect.
        disconnect();
    }

    public synchronized boolean isConnectedFares() {
        return connectedFares;
    }

    public synchronized void setConnectedFares(boolean connectedFares) {
        this.connectedFares = connectedFares;
    }

}
