/*
 * Reports a taxi booking cancellation as a status plus an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Constructing with no arguments yields NETWORK_ISSUE and NO_ERROR.
 */
data class CancelTaxiBookingReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
