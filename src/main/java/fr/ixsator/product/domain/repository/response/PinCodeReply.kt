/*
 * Only statusCodeType has no default, so pinCode falls back to an empty string and cmErrorType to
 * NO_ERROR.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class PinCodeReply(
    val pinCode: String = "",
    val statusCodeType: StatusCodeType,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
