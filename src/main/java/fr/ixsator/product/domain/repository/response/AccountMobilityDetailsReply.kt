/*
 * Bundles account mobility details with the status and error code of the call that fetched them.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.AccountMobilityDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Built without arguments, it reports NETWORK_ISSUE and NO_ERROR with default details.
 */
data class AccountMobilityDetailsReply(
    val accountMobilityDetails: AccountMobilityDetails = AccountMobilityDetails(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
