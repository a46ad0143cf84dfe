package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.TrafficElement

/**
 * Traffic events and assets found in the asked map bounds.
 */
data class GetTrafficElementsInBoundsAnswer(
    val trafficElements: List<TrafficElement>
)
