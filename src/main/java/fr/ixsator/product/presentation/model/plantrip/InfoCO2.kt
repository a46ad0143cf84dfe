package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.entity.asynchronousTrip.CarbonFootPrint

/**
 * Groups CO2 display text for the trip and for the car with a ratio, a footprint level, and a
 * popup flag that is off by default.
 */
data class InfoCO2(
    val trip: String?,
    val tripCar: String?,
    var ratio: String?,
    var level: CarbonFootPrint,
    val shouldDisplayEcoFriendlyPopup:Boolean = false
)
