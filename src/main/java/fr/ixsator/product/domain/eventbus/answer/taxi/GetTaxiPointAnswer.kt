/*
 * Wraps one taxi trip point with the status code and account mobility error code of the request
 * that produced it.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The trip point is non-null, so one must be supplied even when the status reports a failure.
 */
data class GetTaxiPointAnswer(
    val statusCodeType: StatusCodeType,
    val taxiTripPoint: TaxiTripPoint,
    val cmErrorType: AccountMobilityErrorCodeType,
)
