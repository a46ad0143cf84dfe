/*
 * Listener receiving the CarSharingStationEntity the user selected; the argument must not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity;

public interface CarSharingItemStationCallback {

    void onStationSelected(@NonNull CarSharingStationEntity station);
}
