/*
 * Carries only a status and an error type with no payload; two instances are equal exactly when
 * both values match.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingCancelBookingAnswer(
    val statusCodeType: StatusCodeType,
    val errorType: AccountMobilityErrorCodeType
)
