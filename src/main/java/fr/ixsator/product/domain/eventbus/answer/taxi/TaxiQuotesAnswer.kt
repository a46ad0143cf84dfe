/*
 * Reports the status and error code for a taxi quotes request on the trip with the given id.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * A plain class, not a data class: equals compares identity, and no copy or field-based toString
 * is generated.
 */
class TaxiQuotesAnswer(
    val tripId: String,
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType
)
