/*
 * Holds the assessment screen's booking, optional picture path, comment and screen state, each
 * with an empty default.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity

data class CarSharingAssessmentModel(
    val bookingEntity: CarSharingBookingEntity = CarSharingBookingEntity(),
    val imagePath: String = "",
    val comment : String =  "",
    val state: CarSharingAssessmentState = CarSharingAssessmentState.Default
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingAssessmentModel

        // state is not compared, so models that differ only in state are equal; hashCode uses just
        // bookingEntity, which agrees with this.
        return bookingEntity == other.bookingEntity &&
                imagePath == other.imagePath &&
                comment == other.comment
    }

    override fun hashCode(): Int {
        return bookingEntity.hashCode()
    }
}
