/*
 * Carries a basket lookup result; basket and errorMessage may both be null, leaving statusCodeType
 * as the only field that is always present.
 */
package fr.ixsator.product.domain.eventbus.answer.basket

import fr.ixsator.product.domain.model.basket.Basket
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetBasketAnswer(
    val basket: Basket?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
