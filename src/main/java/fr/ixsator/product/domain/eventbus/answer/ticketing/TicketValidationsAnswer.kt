/*
 * Holds a non-null, untyped list of ticket validations with its status code.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class TicketValidationsAnswer(
    val ticketValidations: List<*>,
    val statusCodeType: StatusCodeType
)
