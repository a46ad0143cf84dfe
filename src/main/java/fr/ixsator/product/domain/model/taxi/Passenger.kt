package fr.ixsator.product.domain.model.taxi

/**
 * Data class to represent a passenger
 */
data class Passenger(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val locale: String = ""
)
