/*
 * Listener receiving the CarSharingOfferEntity picked from a list of car-sharing offers.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity;

public interface CarSharingItemOfferCallback {

    void onOfferSelected(@NonNull CarSharingOfferEntity offer);
}
