package fr.ixsator.product.data.http.retrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import retrofit2.Call;

/**
 * Keeps the registered calls weakly: a call running on a thread stays reachable from it, and a
 * finished call is dropped by the garbage collector without being removed by hand.
 */
public class CancellableRequestControllerImpl implements CancellableRequestController {

    /**
     * OkHttp's message for the IOException thrown by a cancelled call.
     */
    private static final String CANCELED_MESSAGE = "Canceled";
    /**
     * Message of the SocketException thrown when a cancel closes the socket during a read.
     */
    private static final String SOCKET_CLOSED_MESSAGE = "Socket closed";

    private final Set<Call<?>> requests = Collections.newSetFromMap(new WeakHashMap<Call<?>, Boolean>());

    @Override
    public synchronized void putRequest(final Call<?> call) {
        requests.add(call);
    }

    @Override
    public void cancelAll() {
        final List<Call<?>> calls;
        synchronized (this) {
            calls = new ArrayList<>(requests);
            requests.clear();
        }
        for (final Call<?> call : calls) {
            if (call != null) {
                call.cancel();
            }
        }
    }

    @Override
    public boolean hasCancelled(final IOException exception) {
        final String message = exception == null ? null : exception.getMessage();
        return CANCELED_MESSAGE.equalsIgnoreCase(message) || SOCKET_CLOSED_MESSAGE.equalsIgnoreCase(message);
    }
}
