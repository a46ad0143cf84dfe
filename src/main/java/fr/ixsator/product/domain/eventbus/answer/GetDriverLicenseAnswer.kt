/*
 * Data class carrying a DriverLicense and a userToken, both defaulted when omitted.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.DriverLicense

data class GetDriverLicenseAnswer(
    val driverLicense: DriverLicense = DriverLicense(),
    val userToken: String = ""
)
