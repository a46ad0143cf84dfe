/*
 * Pairs a booking status with a latitude and longitude, both defaulting to 0.0.
 */
package fr.ixsator.product.domain.model.taxi

import fr.ixsator.product.domain.type.TaxiBookingStatusType

data class TaxiBookingStatus(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val status: TaxiBookingStatusType = TaxiBookingStatusType.UNKNOWN,
)
