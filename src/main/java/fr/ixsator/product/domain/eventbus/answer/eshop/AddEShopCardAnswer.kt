/*
 * Holds a nullable e-shop card and a nullable error message, plus a status code that is always
 * set.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class AddEShopCardAnswer(
    val EShopCard: EShopCard?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
