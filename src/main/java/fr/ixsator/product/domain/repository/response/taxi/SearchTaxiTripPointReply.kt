package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * taxiTripPoints is an untyped List<*>, so each element must be cast when read.
 */
data class SearchTaxiTripPointReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
    val taxiTripPoints: List<*> = listOf<Any>()
)
