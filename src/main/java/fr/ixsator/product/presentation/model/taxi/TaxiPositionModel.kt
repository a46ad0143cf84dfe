package fr.ixsator.product.presentation.model.taxi

import fr.ixsator.product.presentation.model.ViewModel

/**
 * Taxi position data
 * @param latitude latitude value
 * @param longitude longitude value
 * @param tripDurationInMinutes estimated duration in minutes
 */
data class TaxiPositionModel(
        val latitude: Double,
        val longitude: Double,
        val tripDurationInMinutes: Int = 0
) : ViewModel
