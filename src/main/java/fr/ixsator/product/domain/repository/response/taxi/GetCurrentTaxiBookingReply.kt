/*
 * Returns the current taxi booking id with a status and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * bookingId is an empty string, not null, when none is set.
 */
data class GetCurrentTaxiBookingReply(
    val bookingId: String = "",
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
