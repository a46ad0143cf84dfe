package fr.ixsator.product.presentation.view.callback;

/**
 * Told when the person confirms the dialog that turns the traffic colours on.
 */
public interface TrafficColorDialogCallback {
    void onColorDialogConfirmed();
}
