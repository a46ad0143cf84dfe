/*
 * Carries a required status code and error code, and as a plain class two instances are equal only
 * when they are the same object.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class PushPrivateVehicleDataAnswer (
    val statusCodeType: StatusCodeType,
    val cmErrorCodeType: AccountMobilityErrorCodeType
)
