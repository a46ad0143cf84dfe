package fr.ixsator.product.presentation.view.callback;

public interface TrafficEventDetailsCallback {

    /**
     * The details panel was closed; its host removes it.
     */
    void onTrafficEventDetailsClosed();
}
