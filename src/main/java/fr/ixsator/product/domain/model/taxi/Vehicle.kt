/*
 * Immutable taxi vehicle record whose text fields all default to empty strings.
 */
package fr.ixsator.product.domain.model.taxi

data class Vehicle(
    val vehicleClass: String = "",
    val description: String = "",
    val licencePlate: String = ""
) {
    companion object {
        /**
         * Equals Vehicle(), with every field empty.
         */
        val DEFAULT = Vehicle()
    }
}
