/*
 * Trip point with id, address, coordinates and distance from the user.
 */
package fr.ixsator.product.domain.model.taxi

data class TaxiTripPoint(
    val id: String = "-1",
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val distanceFromUser: Int = -1
) {
    companion object {
        /**
         * Shared all-defaults instance.
         */
        val DEFAULT = TaxiTripPoint()
    }
}
