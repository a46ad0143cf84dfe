/*
 * Reports a taxi booking request's status, the booking if there is one, and an account mobility
 * error code.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * booking is nullable for answers without a booking; cmErrorType is a var, so reassigning it
 * changes equals and hashCode.
 */
data class TaxiBookingAnswer(
    val statusCodeType: StatusCodeType,
    val booking: TaxiBooking?,
    var cmErrorType: AccountMobilityErrorCodeType
)
