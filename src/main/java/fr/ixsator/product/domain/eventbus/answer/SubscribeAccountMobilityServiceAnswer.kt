/*
 * Pairs a required status code with a required error code, and as a plain class it is equal only
 * to itself.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class SubscribeAccountMobilityServiceAnswer (
    val statusCodeType: StatusCodeType,
    val errorCodeType: AccountMobilityErrorCodeType
)
