/*
 * Reports a nullable card with two flags, isUserConnected and shouldRedirect, plus a status code;
 * it has no error message field.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetEShopCardAnswer(
    val isUserConnected: Boolean,
    val EShopCard: EShopCard?,
    val shouldRedirect: Boolean,
    val statusCodeType: StatusCodeType
)
