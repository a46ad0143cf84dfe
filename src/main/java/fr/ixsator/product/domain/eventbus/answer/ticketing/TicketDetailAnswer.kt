/*
 * Bundles a ticket's validation, offer, account mobility info, two status codes and a validity
 * flag, all non-null.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

/**
 * Not a data class, so equality compares identity and no copy is generated.
 */
class TicketDetailAnswer(
    val ticketValidation: TicketValidation,
    val statusCodeType: StatusCodeType,
    val validationStatusType: ValidationStatusType,
    val ticketOffer: TicketOffer,
    val isValid: Boolean,
    val accountMobilityInfo: AccountMobilityInfo
)
