/*
 * Caches the e-shop offer list in memory for 30 minutes after each save. The getter returns the
 * list while the expiry is still in the future, and clears the cache on the first read after it.
 */
package fr.ixsator.product.data.repository.eshop

import fr.ixsator.product.domain.model.eshop.EShopOffer
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import java.util.Date

class AvailableOfferMemoryCache : AvailableOfferRepository {
    private var expiration: Date? = null
    private var offers: MutableList<EShopOffer>? = mutableListOf()

    override fun clear() {
        expiration = null
        offers = null
    }

    override fun getAvailableOffers(): MutableList<EShopOffer>? {
        // A null expiry, from before any save or after clear, yields null; the inner return exits
        // the whole function.
        return expiration?.let {
            if (it.after(Date())) {
                return offers
            } else {
                clear()
                null
            }
        }
    }

    override fun saveOffers(EShopOfferList: MutableList<EShopOffer>) {
        val date = Date()
        date.time = date.getTime() + 1000 * 30 * 60 // cached data expires after 30 minutes
        expiration = date
        // clear sets the list to null, so a new one is made before refilling.
        if (offers == null) offers = mutableListOf()
        offers?.clear()
        offers?.addAll(EShopOfferList)
    }
}
