/*
 * Data class for an error result with a status code. Its error code type defaults to NO_ERROR when
 * omitted.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class GetAccountDetailsErrorAnswer(
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
