/*
 * Holds one ticket validation together with its general status code and its separate validation
 * status, all non-null.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

data class TicketValidationAnswer(
    val ticketValidation: TicketValidation,
    val statusCodeType: StatusCodeType,
    val validationStatusType: ValidationStatusType
)
