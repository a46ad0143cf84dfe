package fr.ixsator.product.domain.model.taxi

/**
 * Data class to represent all information about a driver
 */
data class Driver(
    val firstName: String = "",
    val lastName: String = "",
    val photoUrl: String? = "",
    val phoneNumber: String = "",
    val licenceNumber: String = "",
    val vehicle: Vehicle = Vehicle.DEFAULT
) {
    companion object {
        /**
         * Shared all-empty driver: photoUrl is empty rather than null, and vehicle is
         * Vehicle.DEFAULT.
         */
        val DEFAULT = Driver()
    }
}
