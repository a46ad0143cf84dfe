/*
 * Holds status, a station list and an error code, all non-null; stations is List<*>, so elements
 * need casts before use.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingAroundMeAnswer(
    val statusCodeType: StatusCodeType,
    val stations: List<*>,
    val errorCodeType: AccountMobilityErrorCodeType
)
