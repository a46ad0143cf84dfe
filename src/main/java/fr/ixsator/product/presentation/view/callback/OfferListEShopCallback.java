/*
 * Reports an offer chosen from the e-shop list and, separately, the position of the offer page
 * brought into view.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity;

public interface OfferListEShopCallback {

    void onOfferSelected(@NonNull OfferItemEntity offer);

    void onOfferPageSelected(int offerPosition);
}
