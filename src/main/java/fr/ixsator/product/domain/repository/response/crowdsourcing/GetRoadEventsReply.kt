/*
 * Bundles road events with a status code and an error message as one reply.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * By default the list is empty and flagged NETWORK_ISSUE.
 */
data class GetRoadEventsReply(
    val roadEventList: List<RoadEvent> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
