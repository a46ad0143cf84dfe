/*
 * Immutable failure result pairing a StatusCodeType with an AccountMobilityErrorCodeType; as a
 * plain class it compares by identity.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetAccountMobilityServicesErrorAnswer(
    val statusCodeType: StatusCodeType,
    val accountMobilityErrorCodeType: AccountMobilityErrorCodeType
)
