/*
 * Carries a nullable EShopCard, an optional error message and a status code as one reply.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * With no arguments it holds null, null and NETWORK_ISSUE.
 */
data class EShopCardReply(
    val eShopCard:EShopCard? = null,
    val errorMessage:String? = null,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
