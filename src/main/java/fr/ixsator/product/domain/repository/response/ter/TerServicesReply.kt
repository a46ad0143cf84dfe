/*
 * Carries a list of TerService with a status code and an AccountMobilityErrorCodeType as one
 * repository reply.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The list defaults to empty, so an empty list alone does not show whether the status was
 * NETWORK_ISSUE.
 */
data class TerServicesReply(
    val terServices: List<TerService> = emptyList(),
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType:AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
