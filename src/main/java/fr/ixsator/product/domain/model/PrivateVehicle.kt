/*
 * Identifies a private vehicle by plate and brand, as AccountMobilityServiceDetails.
 */
package fr.ixsator.product.domain.model

data class PrivateVehicle(val licensePlate: String = EMPTY_STR, val brand: String = EMPTY_STR) : AccountMobilityServiceDetails {
    companion object {
        const val EMPTY_STR = ""
    }
}
