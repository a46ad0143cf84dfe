/*
 * A reply that carries only a list of API errors, a call status and an account mobility error
 * code.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.Error as ApiError

/**
 * statusCodeType has no default, so every caller must supply it.
 */
data class GenericReply(
    val errors: List<ApiError> = listOf(),
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
