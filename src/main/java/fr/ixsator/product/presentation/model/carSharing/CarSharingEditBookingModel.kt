/*
 * Holds what the edit-booking screen shows: the booking, its state, its formatted dates and a
 * maxDate. Since maxDate defaults to the time of creation, leaving it out of equality keeps two
 * default models created at different moments equal.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity

import java.util.Date

data class CarSharingEditBookingModel(
    val bookingEntity: CarSharingBookingEntity = CarSharingBookingEntity(),
    val state: CarSharingEditBookingState = CarSharingEditBookingState.Default,
    val formattedStartDate: String = "",
    val formattedEndDate: String = "",
    val maxDate: Date = Date(),
) : ViewModel {

    // maxDate is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as CarSharingEditBookingModel

        if (bookingEntity != other.bookingEntity) return false
        if (state != other.state) return false
        if (formattedStartDate != other.formattedStartDate) return false
        if (formattedEndDate != other.formattedEndDate) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, combining them with the usual
     * multiply-by-31 step, so equal models always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = bookingEntity.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + formattedStartDate.hashCode()
        result = 31 * result + formattedEndDate.hashCode()
        return result
    }
}
