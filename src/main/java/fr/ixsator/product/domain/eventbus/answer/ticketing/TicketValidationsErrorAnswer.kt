/*
 * Reports a ticket validations error carrying only its validations status type.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType

data class TicketValidationsErrorAnswer(
    val statusCodeType: GetValidationsStatusType
)
