package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketPurchase

/**
 * The user's ticket purchases.
 */
data class TicketPurchasesAnswer(
    val purchases: List<TicketPurchase>
)
