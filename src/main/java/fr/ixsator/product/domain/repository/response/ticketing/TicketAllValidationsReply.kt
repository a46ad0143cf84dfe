package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType

/**
 * A bare instance reports UNEXPECTED_ERROR with an empty validation list.
 */
data class TicketAllValidationsReply(
    val validations: List<*> = emptyList<Any>(),
    val statusCodeType: GetValidationsStatusType = GetValidationsStatusType.UNEXPECTED_ERROR,
)
