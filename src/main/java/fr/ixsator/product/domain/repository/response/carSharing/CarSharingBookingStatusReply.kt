/*
 * Reports a car sharing booking status with a request status and an error type.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.CarSharingBookingStatus

/**
 * The status defaults to CarSharingBookingStatus.New(true) rather than null, so the field always
 * holds a value even under the default NETWORK_ISSUE.
 */
data class CarSharingBookingStatusReply (val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val status: CarSharingBookingStatus = CarSharingBookingStatus.New(true), val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
