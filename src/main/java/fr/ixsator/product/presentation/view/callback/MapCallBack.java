/*
 * Base map lifecycle contract with one event for when the map is ready and another for when it is
 * loaded.
 */
package fr.ixsator.product.presentation.view.callback;

public interface MapCallBack {

    void onMapReady();

    void onMapLoaded();
}
