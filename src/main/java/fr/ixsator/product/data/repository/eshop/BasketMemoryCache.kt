/*
 * Caches a single e-shop basket in memory for 30 minutes from its last save. A read after that
 * point wipes both fields and returns null.
 */
package fr.ixsator.product.data.repository.eshop

import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import java.util.Date

class BasketMemoryCache : BasketRepository {
    private var expiration: Date? = null
    private var basket: BasketEShop? = null

    override fun clear() {
        expiration = null
        basket = null
    }

    override fun saveBasket(basketEShop: BasketEShop) {
        val date = Date()
        date.time = date.getTime() + 1000 * 30 * 60 // cached data expires after 30 minutes
        expiration = date
        basket = basketEShop
    }

    override fun getBasket(): BasketEShop? {
        // Null before any save or after clear; an expired basket is discarded when read, not by a
        // timer.
        return expiration?.let {
            if (it.after(Date())) {
                return basket
            } else {
                clear()
                null
            }
        }
    }
}
