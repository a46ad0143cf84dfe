/*
 * Stands in for the client that GoogleApiClient.Builder builds. The builder's shadow gathers the
 * connection callbacks added to it, and build() hands a copy of them to a new Client. The Client's
 * connect() only marks it connecting and posts the real connection to the main looper, so the
 * callbacks run when the paused looper next runs. disconnect() clears both flags, which also
 * cancels a connection still waiting on the looper. Its connected flag is what
 * ShadowFusedLocationApi's getLastLocation checks before it returns a location.
 */
package fr.ixsator.product.host;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: the Play services client that GoogleApiClient.Builder builds. On a device it binds to Play
 * services' process; here that process is the host (ShadowFusedLocationApi), so the client is connected as soon as the
 * main thread runs again, and then tells its connection callbacks, as the real one does once bound.
 */
@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {
    @RealObject
    private GoogleApiClient.Builder builder;
    /**
     * One list per builder, and duplicates are kept, so a callback added twice is told twice.
     */
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
        callbacks.add(listener);
        // Returns the real builder, so chained builder calls keep going through it.
        return builder;
    }

    @Implementation
    protected GoogleApiClient build() {
        // Callbacks added to the builder after this call never reach this client, because Client
        // copies the list.
        return new Client(callbacks);
    }

    /** A client of Play services in the host: connected from connect() to disconnect(). */
    static final class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        /**
         * These listeners are only stored; nothing here ever calls them.
         */
        private final List<OnConnectionFailedListener> failedListeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * At most one of connecting and connected is true at any time; every method that sets one
         * also sets or clears the other.
         */
        private boolean connecting;
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new CopyOnWriteArrayList<>(callbacks);
        }

        @Override
        public void connect() {
            // A second connect() while waiting or already connected posts nothing, so the
            // callbacks are told once per connection.
            if (connected || connecting) {
                return;
            }
            connecting = true;
            main.post(() -> {
                // A disconnect() made before the looper ran has cleared connecting, so this stale
                // post does nothing. After reconnect() the older post connects first and the newer
                // one then finds connecting false.
                if (!connecting) {
                    return;
                }
                connecting = false;
                connected = true;
                for (ConnectionCallbacks callback : callbacks) {
                    // Rechecked before each callback, so a callback that disconnects stops the
                    // rest from being told. The copy-on-write list lets a callback register or
                    // unregister others while this loop walks a snapshot.
                    if (connected) {
                        callback.onConnected(null);
                    }
                }
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public ConnectionResult blockingConnect() {
            // Connects at once without going through the looper, and tells no callback.
            connecting = false;
            connected = true;
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            // Every api gets the same answer, which depends on connected alone.
            return new ConnectionResult(connected ? ConnectionResult.SUCCESS : ConnectionResult.API_UNAVAILABLE);
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            return connected;
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            reconnect();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.remove(listener);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return failedListeners.contains(listener);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
