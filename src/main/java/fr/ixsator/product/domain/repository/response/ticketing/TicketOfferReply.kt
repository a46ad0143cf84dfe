package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

/**
 * Pairs a TicketOffer with two separate statuses; a default reply holds TicketOffer.DEFAULT,
 * UNKNOWN_ERROR and DENIED_TECHNICAL_ERROR, so callers must override both statuses to report
 * anything other than failure.
 */
data class TicketOfferReply(
    val ticketOffer: TicketOffer = TicketOffer.DEFAULT,
    val statusCodeType: StatusCodeType = StatusCodeType.UNKNOWN_ERROR,
    val validationStatusType: ValidationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR,
)
