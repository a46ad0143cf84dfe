/*
 * Immutable record of one basket line with its service, partner, item, quantity, amount, status
 * and date.
 */
package fr.ixsator.product.domain.model.basket

import java.util.Date

/**
 * Only customData is nullable.
 */
data class ProductBasket(
    val service: String,
    val serviceCode: String,
    val partner: String,
    val type: String,
    val id: String,
    val label: String,
    val quantity: Int,
    val amount: Double,
    val status: String,
    val date: Date,
    val customData: Map<String, String>?
)
