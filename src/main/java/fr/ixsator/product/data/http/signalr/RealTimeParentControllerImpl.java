/*
 * Base for controllers that own one SignalR hub connection to a fixed URL, optionally sending a
 * request reference header built by UserRequestRefProvider. connect builds and starts a new
 * connection only when none is usable, blocks until the start completes, and tells through its
 * return value whether a start happened. Subclasses read and replace hubConnection and
 * signalRFuture directly. isConnected combines the connected flag with the live connection state.
 */
package fr.ixsator.product.data.http.signalr;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public abstract class RealTimeParentControllerImpl implements RealTimeParentController {
    private static final String ANDROID_REQUEST_REF_HEADER_FIELD = "UserRequestRef";

    /**
     * Replaced on each fresh connect, so subclasses must register their message handlers on the
     * current instance.
     */
    protected HubConnection hubConnection;
    protected Completable signalRFuture;

    private final String TAG;
    private final String url;
    private final LoggerWrapper loggerWrapper;
    private boolean connected;
    private final UserRequestRefProvider userRequestRefProvider;


    public RealTimeParentControllerImpl(String tag, String url, LoggerWrapper loggerWrapper) {
        TAG = tag;
        this.loggerWrapper = loggerWrapper;
        setConnected(false);
        this.url = url;
        this.userRequestRefProvider = null;
    }

    public RealTimeParentControllerImpl(String tag, String url, LoggerWrapper loggerWrapper, UserRequestRefProvider userRequestRefProvider) {
        TAG = tag;
        this.loggerWrapper = loggerWrapper;
        setConnected(false);
        this.url = url;
        this.userRequestRefProvider = userRequestRefProvider;
    }

    /**
     * Returns true when already connected, false when building or starting fails, and null when a
     * new connection has just been started; subclasses use null to run their own start logic.
     */
    public Boolean connect() {
        if (!isConnected()) {
            // If the flag is cleared while the hub still reports CONNECTED, no new connection is
            // built and true is returned.
            if (hubConnection == null || !hubConnection.getConnectionState().equals(HubConnectionState.CONNECTED)) {
                try {
                    loggerWrapper.debug(TAG, "SIGNAL R CONNECTION URL-> : " + url);
                    if (userRequestRefProvider != null) {
                        // The header value comes from one buildRequestRef call, and the debug line
                        // calls it a second time.
                        hubConnection = HubConnectionBuilder.create(url).withHeader(ANDROID_REQUEST_REF_HEADER_FIELD, userRequestRefProvider.buildRequestRef()).build();
                        loggerWrapper.debug(TAG, "UserRequestRef: " + userRequestRefProvider.buildRequestRef());
                    } else {
                        hubConnection = HubConnectionBuilder.create(url).build();
                    }
                    signalRFuture = hubConnection.start();
                    Disposable startSubscription = signalRFuture.subscribe(() -> setConnected(true),
                            x -> setConnected(false));
                    // Blocks the caller until the start completes; if the start fails, the
                    // exception is caught below and false is returned.
                    signalRFuture.blockingAwait();
                    startSubscription.dispose();
                    return null;
                } catch (Exception e) {
                    loggerWrapper.error(TAG, "Error while creating proxy: " + e.toString(), e);
                    return false;
                }
            }
        }
        return true;

    }

    public boolean disconnect() {
        // stop is called only when a connection was both built and started; the flag is cleared
        // either way, and the result is always true.
        if (hubConnection != null && signalRFuture != null) {
            hubConnection.stop();
        }
        setConnected(false);
        return true;
    }

    public synchronized boolean isConnected() {
        // Needs the flag, an existing connection and a hub state other than DISCONNECTED, so a hub
        // that is still connecting counts as connected once the flag is set.
        return connected && hubConnection != null && !hubConnection.getConnectionState().equals(HubConnectionState.DISCONNECTED);
    }

    public synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }
}
