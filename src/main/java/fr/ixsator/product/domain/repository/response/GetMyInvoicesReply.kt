/*
 * Carries an untyped invoice list with its Pagination, a StatusCodeType and an
 * AccountMobilityErrorCodeType. Every field has a default, with NETWORK_ISSUE as the status and
 * NO_ERROR as the error code.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class GetMyInvoicesReply(
    val invoices: List<Any> = listOf(),
    val pagination: Pagination = Pagination(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
)
