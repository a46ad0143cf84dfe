/*
 * Holds a nullable list of TicketPurchase, empty by default; a reply built without arguments
 * reports UNEXPECTED_ERROR unless the status is set.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.repository.response.type.GetPurchasesStatusType

data class TicketAllPurchasesReply(
    val purchases: List<TicketPurchase>? = emptyList(),
    val statusCodeType: GetPurchasesStatusType = GetPurchasesStatusType.UNEXPECTED_ERROR,
)
