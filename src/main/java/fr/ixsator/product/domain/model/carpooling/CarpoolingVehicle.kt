/*
 * Holds a carpooling vehicle's descriptive fields, each defaulting to an empty string as in
 * DEFAULT.
 */
package fr.ixsator.product.domain.model.carpooling

data class CarpoolingVehicle(
    val brand: String = "",
    val numberPlate: String = "",
    val model: String = "",
    val color: String = "",
) {
    companion object {
        val DEFAULT = CarpoolingVehicle()
    }
}
