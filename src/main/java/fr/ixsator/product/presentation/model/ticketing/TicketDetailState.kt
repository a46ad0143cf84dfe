/*
 * Closed set of ticket detail screen states. Error carries the message to show, and
 * ValidationExpired carries whether it was the last validation.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.message.ValidationStatusMessage

sealed class TicketDetailState {
    data class Error(val statusValidation: ValidationStatusMessage) : TicketDetailState()
    object InProgress : TicketDetailState()
    object ValidationExpiring : TicketDetailState()
    data class ValidationExpired(val isLastValidation: Boolean) : TicketDetailState()
}
