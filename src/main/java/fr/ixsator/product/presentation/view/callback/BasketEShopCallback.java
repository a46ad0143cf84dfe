/*
 * Listener receiving the OfferItemEntity chosen from an e-shop basket.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity;

public interface BasketEShopCallback {

    void onOfferSelected(@NonNull OfferItemEntity offer);
}
