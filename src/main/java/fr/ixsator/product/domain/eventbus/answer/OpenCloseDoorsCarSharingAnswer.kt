/*
 * Pairs a required status code with a required error code, and as a data class it compares and
 * prints by value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class OpenCloseDoorsCarSharingAnswer (
   val statusCodeType: StatusCodeType,
   val errorType: AccountMobilityErrorCodeType
)
