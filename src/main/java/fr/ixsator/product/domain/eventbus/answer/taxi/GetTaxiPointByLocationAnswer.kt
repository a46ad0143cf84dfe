/*
 * Wraps one taxi trip point found for a location, with the request's status code and account
 * mobility error code.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Same fields as GetTaxiPointAnswer, but as a separate data class its generated equals never
 * matches a GetTaxiPointAnswer instance.
 */
data class GetTaxiPointByLocationAnswer(
    val statusCodeType: StatusCodeType,
    val taxiTripPoint: TaxiTripPoint,
    val cmErrorType: AccountMobilityErrorCodeType,
)
