package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

import fr.ixsator.product.domain.model.asynchronousplantrip.TripPrice

/**
 * The price of a trip, sent by the trip planner after the trip itself.
 */
data class AsynchronousTripPriceAnswer(
    val price: TripPrice
)
