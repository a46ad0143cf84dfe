/*
 * Immutable result with a status, an error code and a typed CarSharingBooking, which is
 * non-nullable and so must always be supplied.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingUpdateBookingAnswer(
    val statusCodeType: StatusCodeType,
    val booking: CarSharingBooking,
    val errorType: AccountMobilityErrorCodeType
)
