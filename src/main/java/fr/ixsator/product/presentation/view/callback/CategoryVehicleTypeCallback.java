/*
 * Listener told a vehicle type was selected, without saying which one.
 */
package fr.ixsator.product.presentation.view.callback;

public interface CategoryVehicleTypeCallback {
    void onVehicleTypeSelected();
}
