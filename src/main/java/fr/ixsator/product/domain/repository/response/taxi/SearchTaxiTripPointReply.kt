/*
 * Returns the taxi trip points found by a search, with a status and an error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * An empty list alone does not tell a failure from no matches, so check statusCodeType.
 */
data class SearchTaxiTripPointReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
    val taxiTripPoints: List<TaxiTripPoint> = listOf()
)
