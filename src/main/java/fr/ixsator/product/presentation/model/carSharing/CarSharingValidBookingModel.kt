/*
 * Immutable screen state for confirming a car-sharing booking: the booking entity, its start and
 * end dates already formatted for display, and the current CarSharingValidBookingState, which
 * starts as LoadingEstimatedAmount.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState.LoadingEstimatedAmount
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity

data class CarSharingValidBookingModel(
    val carSharingBookingEntity: CarSharingBookingEntity = CarSharingBookingEntity(),
    val formattedStartDate: String = "",
    val formattedEndDate: String = "",
    val state: CarSharingValidBookingState = LoadingEstimatedAmount,
) : ViewModel {

    /**
     * Two models are equal only when they have the same runtime class and all four properties
     * match, checked in the same order that hashCode combines them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingValidBookingModel

        if (carSharingBookingEntity != other.carSharingBookingEntity) return false
        if (formattedStartDate != other.formattedStartDate) return false
        if (formattedEndDate != other.formattedEndDate) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Folds the four property hashes with the multiplier 31, so models that are equal by equals
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = carSharingBookingEntity.hashCode()
        result = 31 * result + formattedStartDate.hashCode()
        result = 31 * result + formattedEndDate.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }
}
