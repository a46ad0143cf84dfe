/*
 * Reports a ticket purchases error carrying only its purchases status type.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.repository.response.type.GetPurchasesStatusType

data class TicketPurchasesErrorAnswer(
    val statusCodeType: GetPurchasesStatusType
)
