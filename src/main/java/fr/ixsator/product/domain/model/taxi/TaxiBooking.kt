/*
 * Holds a taxi booking as one immutable value of passenger, trip, status, instructions, fleet and
 * driver.
 */
package fr.ixsator.product.domain.model.taxi

import fr.ixsator.product.domain.type.TaxiBookingStatusType

/**
 * All fields default, so TaxiBooking() yields a placeholder with UNKNOWN status.
 */
data class TaxiBooking(
    val id: String = "",
    val passengerDetails: PassengerDetails = PassengerDetails(),
    val trip: TaxiTrip = TaxiTrip(),
    val status: TaxiBookingStatusType = TaxiBookingStatusType.UNKNOWN,
    val driverInstructions: String = "",
    val fleetInfo: FleetInfo = FleetInfo.DEFAULT,
    val driver: Driver = Driver.DEFAULT
)
