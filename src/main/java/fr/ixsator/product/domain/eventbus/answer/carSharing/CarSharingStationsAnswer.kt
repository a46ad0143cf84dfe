/*
 * Immutable result with a status, an error code and a star-projected station list whose elements
 * readers must cast.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingStationsAnswer(
  val statusCodeType: StatusCodeType,
  val stations: List<*>,
  val errorType: AccountMobilityErrorCodeType
)
