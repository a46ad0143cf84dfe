/*
 * Carries a list of car sharing bookings with a status and an error type.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * With no arguments the list is empty under NETWORK_ISSUE, so callers tell failure from no
 * bookings by the status, not the list.
 */
data class CarSharingBookingsReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val bookings: List<CarSharingBooking> = emptyList(),
    val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
