package fr.ixsator.product.data.http.retrofit;

import java.io.IOException;

import retrofit2.Call;

/**
 * Holds the Retrofit calls in flight so that a screen leaving can cancel them all at once.
 */
public interface CancellableRequestController {

    /**
     * Registers a call before it is executed, so that cancelAll can still reach it while it runs.
     */
    void putRequest(Call<?> call);

    /**
     * Cancels every registered call and forgets them.
     */
    void cancelAll();

    /**
     * Tells whether the given failure comes from a call cancelled through cancelAll rather than
     * from the network.
     */
    boolean hasCancelled(IOException exception);
}
