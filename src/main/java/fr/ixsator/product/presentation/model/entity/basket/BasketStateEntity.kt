/*
 * Plain holder of the basket item count, its status and the maximum accepted item count.
 */
package fr.ixsator.product.presentation.model.entity.basket

import fr.ixsator.product.domain.model.basket.BasketStateStatus

class BasketStateEntity(
    val numberBasketItems: Int,
    val basketStatus: BasketStateStatus,
    val numberMaxBasketItemsAccepted: Int
)
