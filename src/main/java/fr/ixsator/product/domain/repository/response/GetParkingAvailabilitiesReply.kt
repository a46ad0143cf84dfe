/*
 * Pairs an untyped list of parking entries with a required status code.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetParkingAvailabilitiesReply(
    val parkingDockables: List<Any> = listOf(),
    val statusCodeType: StatusCodeType
)
