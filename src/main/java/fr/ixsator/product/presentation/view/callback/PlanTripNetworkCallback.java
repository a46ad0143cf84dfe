package fr.ixsator.product.presentation.view.callback;

public interface PlanTripNetworkCallback {

    /**
     * Signals that the selection of the networks changed; the adapter has already updated the
     * preference.
     */
    void onNetworkChanged();
}
