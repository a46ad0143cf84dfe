/*
 * Immutable value for one car-sharing booking; its defaults form a placeholder booking whose id is
 * NO_ID.
 */
package fr.ixsator.product.domain.model.carsharing

import fr.ixsator.product.domain.type.CarSharingBookingStatus
import java.util.Date

data class CarSharingBooking(
    val bookingId: Int = NO_ID,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val vehicleOffer: CarSharingVehicleOffer = CarSharingVehicleOffer(),
    val carSharingBookingStatus: CarSharingBookingStatus = CarSharingBookingStatus.New(true),
    val isCancelled: Boolean = false,
    val doorsOpen: Boolean = false
) {

    // Todo Improve default
    fun isDefault(): Boolean {
        // The dates are copied into the comparison because Date() defaults differ on each
        // construction, so only the remaining fields decide whether this booking counts as
        // default.
        return this == CarSharingBooking(startDate = startDate, endDate = endDate)
    }

    companion object {
        const val NO_ID = -1
    }
}
