/*
 * Relays a bottom sheet's slide offset and its integer state changes to a listener.
 */
package fr.ixsator.product.presentation.view.callback;

public interface BottomSheetScrollCallback {

    void onBottomSheetSlide(float slide);

    void onBottomSheetStateChanged(int state);
}
