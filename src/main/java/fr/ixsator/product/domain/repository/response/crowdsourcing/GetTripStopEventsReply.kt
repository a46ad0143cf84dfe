package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Left at its defaults, this reports NETWORK_ISSUE with an empty event list.
 */
data class GetTripStopEventsReply(
    val eventList: List<Any> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
