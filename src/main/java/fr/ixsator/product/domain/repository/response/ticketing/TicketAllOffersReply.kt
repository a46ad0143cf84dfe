/*
 * Holds a nullable list of TicketOffer, empty by default; a reply built without arguments reports
 * UNEXPECTED_ERROR unless the status is set.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType

data class TicketAllOffersReply(
    val offers: List<TicketOffer>? = emptyList(),
    val statusCodeType: GetAvailableOfferStatusType = GetAvailableOfferStatusType.UNEXPECTED_ERROR,
)
