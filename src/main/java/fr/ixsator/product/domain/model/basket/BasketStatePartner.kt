package fr.ixsator.product.domain.model.basket

/**
 * Represents the state of a partner within a basket.
 *
 * The `BasketStatePartner` class is a data class that encapsulates the partner-specific state
 * within a basket, including the partner's code, the number of items they have in the basket,
 * and the maximum number of items they can have.
 *
 * @property partnerCode A unique code identifying the partner associated with the items.
 * @property itemsInBasket The number of items that the partner currently has in the basket.
 * @property maxItemsAccepted The maximum number of items that are accepted from this partner in the basket.
 */
data class BasketStatePartner(
    val partnerCode: String = "",
    val itemsInBasket: Int = 0,
    val maxItemsAccepted: Int = 10,
)
