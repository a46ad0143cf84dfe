package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

import fr.ixsator.product.domain.model.asynchronousplantrip.TripPlannerGroupResult

/**
 * A group of trips sent by the trip planner.
 */
data class AsynchronousGroupResultAnswer(
    val tripPlannerGroupResult: TripPlannerGroupResult
)
