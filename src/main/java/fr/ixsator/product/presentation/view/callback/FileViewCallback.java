/*
 * Parameterless listener notified when a file view is closed.
 */
package fr.ixsator.product.presentation.view.callback;

public interface FileViewCallback {

    void onFileViewClosed();
}
