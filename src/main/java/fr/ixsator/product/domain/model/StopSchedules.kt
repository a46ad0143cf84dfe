package fr.ixsator.product.domain.model

/**
 * A passing time at a stop with the destination (or train number) of its vehicle journey.
 */
data class StopSchedules(
    val destination: String,
    val nextPassingTimeHours: NextPassingTimeHours
)
