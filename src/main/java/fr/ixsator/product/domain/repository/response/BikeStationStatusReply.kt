/*
 * Holds bike stations as trip points with the call status; it defaults to an empty list and
 * NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.model.trippoint.TripPoint

data class BikeStationStatusReply(
    val bikeStationList: List<TripPoint> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
