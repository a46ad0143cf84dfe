/*
 * Bundles a taxi booking status with a latitude and longitude, plus the status and account
 * mobility error codes.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TaxiBookingStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Coordinates default to 0.0, 0.0, which looks the same as a real position at that point, so check
 * statusCodeType before using them.
 */
data class TaxiBookingStatusReply(val taxiBookingStatus: TaxiBookingStatus = TaxiBookingStatus(), val latitude: Double = 0.0, val longitude: Double = 0.0, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
