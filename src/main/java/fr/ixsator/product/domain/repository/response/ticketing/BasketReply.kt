/*
 * Carries a nullable BasketEShop, an optional error message and a status code as one reply.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Defaults are null, null and NETWORK_ISSUE; there is no account mobility error code.
 */
data class BasketReply(
    val basketEShop: BasketEShop? = null,
    val errorMessage: String? = null,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
