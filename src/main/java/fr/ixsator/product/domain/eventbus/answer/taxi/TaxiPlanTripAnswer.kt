/*
 * Carries the trip options returned when planning a taxi trip, with request status, quote status
 * and error code.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.QuoteStatusType

/**
 * Every field has a default, so TaxiPlanTripAnswer() yields an empty list, NETWORK_ISSUE, NONE and
 * NO_ERROR; omitting statusCodeType therefore reports a network issue.
 */
data class TaxiPlanTripAnswer(
    val taxiTripDetailsList: List<TaxiTripDetails> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val quoteStatusType: QuoteStatusType = QuoteStatusType.NONE,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
