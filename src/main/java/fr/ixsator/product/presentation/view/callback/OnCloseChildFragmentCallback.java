/*
 * Parameterless listener notified when a child fragment closes.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnCloseChildFragmentCallback {

    void onChildFragmentClosed();
}
