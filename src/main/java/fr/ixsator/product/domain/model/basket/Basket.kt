/*
 * Holds a basket's id, status, product elements, item count and total amount.
 */
package fr.ixsator.product.domain.model.basket

data class Basket(
    val itemsCount: Int,
    val amount: Double,
    val elements: List<ProductBasket>,
    val id: String,
    val status: BasketStateStatus,
)
