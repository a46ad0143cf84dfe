package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.trippoint.ParkingDockable

/**
 * Real-time availabilities of the asked car parks.
 */
data class GetParkingAvailabilitiesAnswer(
    val parkingAvailabilities: List<ParkingDockable>
)
