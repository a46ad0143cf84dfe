/*
 * Wraps a tracked taxi, which defaults to TrackedTaxi.DEFAULT, with a status code and an account
 * mobility error code.
 */
package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TrackedTaxi
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode, copy or
 * componentN functions, unlike the other replies here.
 */
class TaxiTrackingReply(val trackedTaxi: TrackedTaxi = TrackedTaxi.DEFAULT, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
