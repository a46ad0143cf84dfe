package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.trippoint.BikeDockable

/**
 * Real-time availabilities of the asked bike stations.
 */
data class GetBikeStationAvailabilitiesAnswer(
    val bikeStationAvailabilities: List<BikeDockable>
)
