package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTripResult

/**
 * One trip sent by the trip planner.
 */
data class AsynchronousTripResultAnswer(
    val asyncTripResult: AsynchronousTripResult
)
