/*
 * Parameterless listener fired when the map filter control is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

public interface MapFilterCallback {

    void onMapFilterClicked();
}
