/*
 * Has the same shape as GetBasketEShopAnswer: a nullable basket, a nullable error message and a
 * required status code.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class RemoveItemFromBasketAnswer(
    val basketEShop: BasketEShop?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
