/*
 * Immutable result carrying only a status and an error code; as a data class it compares by value.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingSendAssesmentAnswer(
  val statusCodeType: StatusCodeType,
  val errorType: AccountMobilityErrorCodeType
)
