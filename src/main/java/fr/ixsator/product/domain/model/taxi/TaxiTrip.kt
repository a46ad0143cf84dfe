/*
 * Describes a taxi trip's origin, destination, date and estimated price; the default date is the
 * time the object is built.
 */
package fr.ixsator.product.domain.model.taxi

import java.util.Date

data class TaxiTrip(
    val id: String = "",
    val origin: TaxiTripPoint = TaxiTripPoint(),
    val destination: TaxiTripPoint = TaxiTripPoint(),
    val date: Date = Date(),
    val estimatedPrice: Float = 0F,
)
