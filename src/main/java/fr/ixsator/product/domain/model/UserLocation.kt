package fr.ixsator.product.domain.model

/**
 * A position of the user's device, with the bearing it was moving along (degrees).
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val bearing: Float
) {
    companion object {
        /**
         * Stands for "no known position"; compare coordinates with it to tell a real fix apart.
         */
        @JvmField
        val DEFAULT_USER_LOCATION = UserLocation(0.0, 0.0, 0f)
    }
}
