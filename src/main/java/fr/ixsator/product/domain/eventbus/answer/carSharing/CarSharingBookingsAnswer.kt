/*
 * Bundles a list of CarSharingBooking with status and an error code; every field is non-null, so
 * building one always requires a list, possibly empty.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingBookingsAnswer(
    val statusCodeType: StatusCodeType,
    val carSharingBookings: List<CarSharingBooking>,
    val errorType: AccountMobilityErrorCodeType
)
