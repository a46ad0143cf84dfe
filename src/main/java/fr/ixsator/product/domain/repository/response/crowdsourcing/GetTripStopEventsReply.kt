/*
 * Bundles stop events with a status code and an error message as one reply.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * By default eventList is empty and the status is NETWORK_ISSUE.
 */
data class GetTripStopEventsReply(
    val eventList: List<Event> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
