/*
 * Titled group of offer items, flagged when it is a recharge product.
 */
package fr.ixsator.product.domain.model.eshop

data class EShopOffer(var title: String, var isRechargeProduct: Boolean, var offerItems: List<OfferItem>)
