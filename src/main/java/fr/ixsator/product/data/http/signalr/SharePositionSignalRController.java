/*
 * Keeps one SignalR hub connection for sending a user's coordinates. connect() builds and starts
 * the connection asynchronously, and the start callbacks set a connected flag that isConnected()
 * and disconnect() share under the object's lock. pushCoordinates() checks the library's
 * connection state instead of that flag, so nothing is sent until the start has completed.
 */
package fr.ixsator.product.data.http.signalr;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

public class SharePositionSignalRController implements SharePositionController {
    private final String url;
    private final LoggerWrapper loggerWrapper;

    private static final String TAG = SharePositionSignalRController.class.getSimpleName();
    private static final String HUB_NAME = "FollowUserHub";

    /**
     * Written from the start callbacks and from disconnect(). Both accessors synchronize, so a
     * value set on the callback thread is seen by callers on other threads.
     */
    private boolean connected;
    private Completable signalRFuture;
    private HubConnection hubConnection;

    private static final String METHODE__PUSH_COORDINATES = "PushCoordinates";

    public SharePositionSignalRController(String url, LoggerWrapper loggerWrapper) {
        this.url = url;
        this.loggerWrapper = loggerWrapper;
        setConnected(false);
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    private Completable startHubConnection(){
        signalRFuture = hubConnection.start();
        signalRFuture.subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                setConnected(true);
            }

            @Override
            public void onError(Throwable e) {
                loggerWrapper.e(TAG, "signalR connection hub failed", e);
                setConnected(false);
            }
        });
        return signalRFuture;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean connect() {
        // Acts only when the flag is false and there is either no connection or one that has fully
        // dropped. While a start is pending the state is CONNECTING, so a repeat call does nothing
        // and returns true.
        if (!isConnected() && ( hubConnection == null || hubConnection.getConnectionState().equals(HubConnectionState.DISCONNECTED))) {
            try {
                // The hub name is appended to url as is, so url must already end where the hub
                // path begins.
                hubConnection = HubConnectionBuilder.create(url + HUB_NAME).build();
                signalRFuture= hubConnection.start();
                signalRFuture.subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        setConnected(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loggerWrapper.e(TAG, "signalR connection hub failed", e);
                        setConnected(false);
                    }
                });


            } catch (Exception e) {
                loggerWrapper.e(TAG, "Error while creating proxy: " + e.toString(), e);
                return false;
            }
        }
        // True means a start was requested or a connection already exists, not that it succeeded;
        // the outcome arrives later through the callbacks above.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean disconnect() {
        if (hubConnection != null && signalRFuture != null) {
            hubConnection.stop();
        }

        // The flag is cleared at once, before any stop completes and even when nothing was
        // started; the result is true in every case.
        setConnected(false);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public void pushCoordinates(String userId, double latitude, double longitude)  {
        // This is a no-op unless the hub is connected; otherwise the call is sent.
        if (hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            hubConnection.invoke(METHODE__PUSH_COORDINATES, userId, latitude, longitude);
        }
    }
}
