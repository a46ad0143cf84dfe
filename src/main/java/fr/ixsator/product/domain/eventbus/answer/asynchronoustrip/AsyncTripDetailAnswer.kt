/*
 * Immutable result pairing trip details with the cache key, trip key and index they belong to.
 */
package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails

data class AsyncTripDetailAnswer(
    val asyncTripDetails: AsyncTripDetails,
    val cacheKey: String,
    val tripKey: String,
    val tripIndex: Int
)
