/*
 * Listener receiving the ProductBasketEntity the user selected in a basket; it must not be null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.basket.ProductBasketEntity;

public interface BasketCallback {

    void onBasketProductSelected(@NonNull ProductBasketEntity productBasket);
}
