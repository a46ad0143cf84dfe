/*
 * Holds a nullable list of TicketNetwork, empty by default, with the same
 * GetAvailableOfferStatusType as offer replies, defaulting to UNEXPECTED_ERROR.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketNetwork
import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType

data class TicketNetworkReply(
    val networks: List<TicketNetwork>? = emptyList(),
    val statusCodeType: GetAvailableOfferStatusType = GetAvailableOfferStatusType.UNEXPECTED_ERROR,
)
