/*
 * Bundles account mobility info with a call status and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Defaults are default info, NETWORK_ISSUE status and NO_ERROR code.
 */
data class AccountMobilityInfoReply(
    val accountMobilityInfo: AccountMobilityInfo = AccountMobilityInfo(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
