/*
 * Declares basket operations: reading the basket, its reference or its state, deleting one product
 * by id, and resetting the basket. Reset returns a full BasketReply as getBasket does, while
 * deletion returns a GenericReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.basket.BasketReferenceReply;
import fr.ixsator.product.domain.repository.response.basket.BasketReply;
import fr.ixsator.product.domain.repository.response.basket.BasketStateReply;

public interface BasketProvider {
    GenericReply deleteProduct(String productId);

    BasketReply getBasket();

    BasketReferenceReply getBasketReference();

    BasketStateReply getBasketState();

    BasketReply resetBasket();
}
