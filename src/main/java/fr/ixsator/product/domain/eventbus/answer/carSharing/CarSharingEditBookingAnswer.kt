/*
 * Wraps one CarSharingBooking with status and an error type; because booking is non-null, a
 * failing result still has to carry a booking instance.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingEditBookingAnswer(
    val statusCodeType: StatusCodeType,
    val booking: CarSharingBooking,
    val errorType: AccountMobilityErrorCodeType
)
