package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingStation

/**
 * The car sharing stations the user searched lately.
 */
data class CarSharingStationRecentSearchAnswer(
    val recentStations: List<CarSharingStation>
)
