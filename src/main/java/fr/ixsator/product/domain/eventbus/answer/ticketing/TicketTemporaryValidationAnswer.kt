/*
 * Carries only the validation status of a temporary ticket validation.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

data class TicketTemporaryValidationAnswer(
    val validationStatusType: ValidationStatusType
)
