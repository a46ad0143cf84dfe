/*
 * Wraps carpooling trip details with the call's status and error codes.
 */
package fr.ixsator.product.domain.repository.response.carpooling

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripDetail

data class CarpoolingTripReply(
    val carpoolingTrips: List<CarpoolingTripDetail> = emptyList(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
