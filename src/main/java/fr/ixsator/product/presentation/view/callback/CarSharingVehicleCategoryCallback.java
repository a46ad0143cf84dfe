/*
 * Listener told which CarSharingVehicleCategories value was selected; the argument is annotated
 * non-null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories;

public interface CarSharingVehicleCategoryCallback {

    void onVehicleCategorySelected(@NonNull CarSharingVehicleCategories vehicleCategory);
}
