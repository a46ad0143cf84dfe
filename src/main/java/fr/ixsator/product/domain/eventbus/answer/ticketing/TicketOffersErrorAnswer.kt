/*
 * Reports a failed ticket offers request with only its available-offer status type.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType

data class TicketOffersErrorAnswer(
    val statusCodeType: GetAvailableOfferStatusType
)
