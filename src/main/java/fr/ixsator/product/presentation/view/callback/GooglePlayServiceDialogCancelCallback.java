package fr.ixsator.product.presentation.view.callback;

/**
 * Listen to Google Play dialog cancellation action
 */
public interface GooglePlayServiceDialogCancelCallback {

    /**
     * Called without a reason. Cancellation is the only outcome this interface reports.
     */
    void onDialogCancelled();
}
