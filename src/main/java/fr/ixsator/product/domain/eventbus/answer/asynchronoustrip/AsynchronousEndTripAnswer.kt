package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

/**
 * The trip planner sent its last result for the request with this key.
 */
data class AsynchronousEndTripAnswer(
    val returnTripKey: String
)
