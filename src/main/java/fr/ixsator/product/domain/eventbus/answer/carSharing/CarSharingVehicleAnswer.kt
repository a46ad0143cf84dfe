/*
 * Immutable result with a status, an error code and a star-projected vehicle list; callers must
 * cast each element.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingVehicleAnswer(
    val statusCodeType: StatusCodeType,
    val carSharingVehicles: List<*>,
    val errorType: AccountMobilityErrorCodeType
)
