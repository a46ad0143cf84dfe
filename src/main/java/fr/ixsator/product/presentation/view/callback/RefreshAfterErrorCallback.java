package fr.ixsator.product.presentation.view.callback;

/**
 * Told when the user asks, from an error view, to run the failed request again.
 */
public interface RefreshAfterErrorCallback {

    void refresh();
}
