/*
 * Carries a TerOrder with a status code and an AccountMobilityErrorCodeType as one repository
 * reply.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerOrder
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The order is non-null and defaults to TerOrder.DEFAULT, with NETWORK_ISSUE and NO_ERROR.
 */
data class TerOrderReply(
    val terOrder: TerOrder = TerOrder.DEFAULT,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType:AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
