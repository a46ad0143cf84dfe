/*
 * Outcomes of a basket state check: a blocking basket status, a full basket, or no problem.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.model.basket.BasketStateStatus

sealed class BasketStateCheckErrorType {
    data class Status(val status: BasketStateStatus) : BasketStateCheckErrorType()
    object FullBasket : BasketStateCheckErrorType()
    object NoError : BasketStateCheckErrorType()
}
