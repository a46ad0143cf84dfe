/*
 * Immutable result with a star-projected trip list, a status, a UUID request id and an error code;
 * list elements need casting.
 */
package fr.ixsator.product.domain.eventbus.answer.carpooling

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import java.util.UUID

data class CarpoolingPlanTripAnswer(
    val carpoolingTripList: List<*>,
    val statusCodeType: StatusCodeType,
    val requestId: UUID,
    val cmErrorType: AccountMobilityErrorCodeType
)
