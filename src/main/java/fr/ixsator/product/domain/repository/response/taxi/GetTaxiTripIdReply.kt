/*
 * Carries a taxi trip id alongside a status and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The id defaults to an empty string rather than null.
 */
data class GetTaxiTripIdReply(
    val taxiTripId: String = "",
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
