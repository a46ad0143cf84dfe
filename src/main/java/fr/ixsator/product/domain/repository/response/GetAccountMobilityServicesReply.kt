/*
 * Lists account mobility services with a call status and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.AccountMobilityService

/**
 * Unlike the other replies here, the default status is UNKNOWN_ERROR, and status and error code
 * are mutable var fields.
 */
data class GetAccountMobilityServicesReply (
    val accountMobilityServices: List<AccountMobilityService> = listOf(),
    var statusCodeType: StatusCodeType = StatusCodeType.UNKNOWN_ERROR,
    var errorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
