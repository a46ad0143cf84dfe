/*
 * Reports how a purchase flow ends: finished, cancelled, or a chosen card. The card may be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.Nullable;

import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;

public interface EndPurchaseCallback {

    void  onPurchaseEnded();

    void onPurchaseCancelled();

    void onPurchaseCardSelected(@Nullable EShopCardEntity card);
}
