/*
 * Contract to save, read back and clear a single stored e-shop basket.
 */
package fr.ixsator.product.domain.repository.eshop;

import fr.ixsator.product.domain.model.eshop.BasketEShop;

public interface BasketRepository {

    void saveBasket(BasketEShop basket);

    void clear();

    BasketEShop getBasket();
}
