/*
 * Lists account mobility partners with a status and an error code, which default to NETWORK_ISSUE
 * and NO_ERROR.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.AccountMobilityPartner

/**
 * Status and error code are var, so they can change after construction while the partner list
 * stays fixed.
 */
data class GetAccountMobilityPartnerReply (
    val accountMobilityPartners: List<AccountMobilityPartner> = listOf(),
    var statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    var errorCodetype: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
