/*
 * Item line with a description, a price in cents and an integer VAT rate.
 */
package fr.ixsator.product.domain.model.eshop

data class OfferItem(var id: Int, var itemDescription: String, var priceInCents: Int, val vatRate: Int)
