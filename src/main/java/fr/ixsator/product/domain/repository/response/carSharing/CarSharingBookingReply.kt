/*
 * Wraps one car sharing booking with a status and an error code type.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * When no booking is passed, a CarSharingBooking built with its no-argument constructor is used,
 * and the status stays NETWORK_ISSUE.
 */
data class CarSharingBookingReply(val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val booking: CarSharingBooking = CarSharingBooking(), val errorCodeType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
