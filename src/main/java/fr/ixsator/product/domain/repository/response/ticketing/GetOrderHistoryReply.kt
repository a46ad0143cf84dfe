/*
 * Holds Invoice results with an optional error message; only statusCodeType lacks a default and
 * must be given.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetOrderHistoryReply(
    val invoices: List<Invoice> = emptyList(),
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)
