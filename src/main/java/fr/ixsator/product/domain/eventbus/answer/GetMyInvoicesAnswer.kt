/*
 * Data class bundling an untyped invoices list, Pagination, a StatusCodeType and an
 * AccountMobilityErrorCodeType.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Defaults give an empty list, default Pagination, NETWORK_ISSUE and NO_ERROR, so
 * GetMyInvoicesAnswer() describes a network failure with nothing loaded.
 */
data class GetMyInvoicesAnswer(
    val invoices: List<*> = emptyList<Any?>(),
    val pagination: Pagination = Pagination(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
