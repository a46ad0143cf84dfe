package fr.ixsator.product.presentation.view.callback;

/**
 * Called when the user asks to run a failed request again from an error element.
 */
public interface RetryCallback {

    void onRetry();
}
