package fr.ixsator.product.domain.model.basket

/**
 * Represents the state of a basket.
 *
 * This data class encapsulates various attributes related to the state of a basket,
 * including the number of items currently in the basket, the status of the basket,
 * items from different partners, and the total number of items accepted in the basket.
 *
 * @property itemsInBasket The number of items currently present in the basket.
 * @property status The current status of the basket, represented by `BasketStateStatus`.
 * @property partnersBasketStateItems A list of `BasketStatePartner` representing the items
 *                                     from different partners in the basket.
 * @property totalItemAcceptedInBasket The maximum total number of items that can be accepted
 *                                      in the basket.
 */
data class BasketState(
    val itemsInBasket: Int = 0,
    val status: BasketStateStatus = BasketStateStatus.UNKNOWN,
    val partnersBasketStateItems: List<BasketStatePartner> = emptyList(),
    val totalItemAcceptedInBasket: Int = 10,
) {
    companion object {
        /**
         * DEFAULT has zero items, UNKNOWN status, no partners and a limit of 10. As a data class,
         * it compares equal to any BasketState() built without arguments.
         */
        val DEFAULT = BasketState()
    }
}
