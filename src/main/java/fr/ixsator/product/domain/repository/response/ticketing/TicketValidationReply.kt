/*
 * Carries the result of a ticket validation request: the validation itself, a status code and a
 * validation status.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

/**
 * Built with no arguments, the reply describes a failure: a network issue denied as a technical
 * error, with the default validation.
 */
data class TicketValidationReply(
    val ticketValidation: TicketValidation = TicketValidation.DEFAULT,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val validationStatusType: ValidationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR,
)
