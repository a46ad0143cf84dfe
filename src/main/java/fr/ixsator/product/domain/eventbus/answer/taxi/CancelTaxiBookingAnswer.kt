/*
 * Holds the result of cancelling a taxi booking as a status code paired with an account mobility
 * error code.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CancelTaxiBookingAnswer(
    val statusCodeType: StatusCodeType,
    val cmErrorCodeType: AccountMobilityErrorCodeType,
)
