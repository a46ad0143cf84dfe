/*
 * Pairs a status with a list of traffic elements.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.TrafficElement
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * trafficElements is a var, so the list reference can be replaced after construction; it starts
 * empty.
 */
data class TrafficReply(
        val statusCodeType: StatusCodeType,
        var trafficElements: List<TrafficElement> = emptyList()
    )
