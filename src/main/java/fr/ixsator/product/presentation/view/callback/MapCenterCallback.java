/*
 * Parameterless listener fired when the map-centering control is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

public interface MapCenterCallback {

    void onMapCenterClicked();
}
