/*
 * Carries parking entries with a status; statusCode is a var, so it can change after construction.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class ParkingStatusReply(
    var statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val parkingList: List<Any> = listOf()
)
