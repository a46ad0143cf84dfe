/*
 * Carries a required status code and error code, and as a plain class its equality is by identity,
 * not by value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class PushDriverLicenseDataAnswer (
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType
)
