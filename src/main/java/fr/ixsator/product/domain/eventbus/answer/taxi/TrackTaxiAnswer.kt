/*
 * Reports a tracked taxi together with the tracking request's status code and account mobility
 * error code.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TrackedTaxi
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * trackedTaxi is non-null, so an answer must carry a TrackedTaxi even when the status reports an
 * error.
 */
data class TrackTaxiAnswer(
    val trackedTaxi: TrackedTaxi,
    val statusCodeType: StatusCodeType,
    val cmErrorCodeType: AccountMobilityErrorCodeType
)
