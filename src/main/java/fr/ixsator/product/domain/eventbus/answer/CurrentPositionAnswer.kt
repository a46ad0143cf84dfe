package fr.ixsator.product.domain.eventbus.answer

/**
 * The latest position given by the location service.
 */
data class CurrentPositionAnswer(
    val latitude: Double,
    val longitude: Double,
    val bearing: Float,
    val speed: Float,
    val accuracy: Float
)
