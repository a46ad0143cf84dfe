/*
 * Immutable result pairing a status and an error code with three star-projected lists whose
 * elements readers must cast.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingSearchCriteriaAnswer(
    val statusCodeType: StatusCodeType,
    val stations: List<*>,
    val cities: List<*>,
    val categories: List<*>,
    val errorType: AccountMobilityErrorCodeType
)
