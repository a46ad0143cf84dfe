/*
 * Wraps one taxi trip point with a status and an error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Not a data class, so it has no generated equals or copy, and the point defaults to
 * TaxiTripPoint.DEFAULT.
 */
class GetTaxiTripPointReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
    val taxiTripPoint: TaxiTripPoint = TaxiTripPoint.DEFAULT
)
