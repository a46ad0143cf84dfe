/*
 * Internal data class pairing a status code with an error code type. Neither field has a default,
 * so both must be given.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

internal data class DeleteAccountAnswer(
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType
)
