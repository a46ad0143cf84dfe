/*
 * Carries a TerOfferResult with a status code and an AccountMobilityErrorCodeType as one
 * repository reply.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerOfferResult
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The result is non-null and falls back to TerOfferResult.DEFAULT, beside NETWORK_ISSUE and
 * NO_ERROR.
 */
data class TerOfferReply(
    val terOfferResult:TerOfferResult = TerOfferResult.DEFAULT,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType:AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
