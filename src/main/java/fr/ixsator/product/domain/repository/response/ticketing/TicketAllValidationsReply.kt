/*
 * Holds a nullable list of TicketValidation, empty by default; a reply built without arguments
 * reports UNEXPECTED_ERROR unless the status is set.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType

data class TicketAllValidationsReply(
    val validations: List<TicketValidation>? = emptyList(),
    val statusCodeType: GetValidationsStatusType = GetValidationsStatusType.UNEXPECTED_ERROR,
)
