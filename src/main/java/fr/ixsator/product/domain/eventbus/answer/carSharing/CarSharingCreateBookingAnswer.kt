/*
 * Wraps a single CarSharingBooking with status and an error code; booking is non-null, so even a
 * failed result must supply a booking object.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingCreateBookingAnswer(
    val statusCodeType: StatusCodeType,
    val booking: CarSharingBooking,
    val errorCodeType: AccountMobilityErrorCodeType
)
