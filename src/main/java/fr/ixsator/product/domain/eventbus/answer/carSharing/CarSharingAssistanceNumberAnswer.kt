/*
 * Holds status, an assistance number and an error code; the number is a non-null String, so every
 * instance must supply some string.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingAssistanceNumberAnswer(
    val statusCodeType: StatusCodeType,
    val assistanceNumber: String,
    val errorCodeType: AccountMobilityErrorCodeType
)
