package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketOffer

/**
 * The ticket offers on sale.
 */
data class TicketOffersAnswer(
    val offers: List<TicketOffer>
)
