/*
 * Carries only an optional error message and a status code, with no payload.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Defaults are null and NETWORK_ISSUE.
 */
data class GenericEShopReply(
    val errorMessage:String? = null,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
