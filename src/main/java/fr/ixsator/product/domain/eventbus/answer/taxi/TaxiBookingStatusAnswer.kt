/*
 * Reports a taxi booking's status together with a position and the booking id it refers to.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiBookingStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * latitude and longitude are plain Doubles with no range check here, and bookingId is a free-form
 * String.
 */
data class TaxiBookingStatusAnswer(
    val statusCodeType: StatusCodeType,
    val bookingStatus: TaxiBookingStatus,
    val latitude: Double,
    val longitude: Double,
    val bookingId: String,
    val cmErrorType: AccountMobilityErrorCodeType,
)
