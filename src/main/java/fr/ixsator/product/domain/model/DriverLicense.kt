/*
 * Driver license details for an account mobility service; text fields default to empty, and
 * emissionDate defaults to the time of construction.
 */
package fr.ixsator.product.domain.model

import java.util.Date

data class DriverLicense(
    val licenseNumber: String = EMPTY_STR,
    val emissionDate: Date = Date(),
    val frontImagePath: String = EMPTY_STR,
    val backImagePath: String = EMPTY_STR,
    val pinCode: String = EMPTY_STR,
) : AccountMobilityServiceDetails {

    companion object {
        const val EMPTY_STR = ""
    }
}
