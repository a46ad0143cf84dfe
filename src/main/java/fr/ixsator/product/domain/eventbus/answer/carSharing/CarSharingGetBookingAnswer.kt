/*
 * Wraps one fetched CarSharingBooking with status and an error code; the non-null booking field
 * means every instance, failed or not, holds a booking.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingGetBookingAnswer(
    val statusCodeType: StatusCodeType,
    val booking: CarSharingBooking,
    val errorCodeType: AccountMobilityErrorCodeType
)
