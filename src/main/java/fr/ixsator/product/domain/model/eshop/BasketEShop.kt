/*
 * Mutable basket of offer items with a cents total and a transaction id.
 */
package fr.ixsator.product.domain.model.eshop

data class BasketEShop(
    var id: Int = -1,
    var priceInCents: Int = 0,
    var transactionId: String = "",
    var offerItemList: List<OfferItem> = emptyList()
)
