/*
 * Carries a taxi booking result together with a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TaxiBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * A reply built with no arguments reports NETWORK_ISSUE with NO_ERROR, so an untouched reply reads
 * as a network failure.
 */
data class TaxiBookingReply(val taxiBooking: TaxiBooking = TaxiBooking(), val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
