/*
 * Non-data class pairing a status code with an error code type. Both fields are required, and
 * equality is by reference.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetAccountMobilityInfoErrorAnswer(
    val statusCodeType: StatusCodeType,
    val cmErrorCodeType: AccountMobilityErrorCodeType
)
