/*
 * Keeps one current assessment model and derives each next one by copying it, so every build call
 * keeps what earlier calls set. Callers may read currentModel, but only these methods replace it.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import javax.inject.Inject

class CarSharingAssessmentModelBuilder @Inject constructor(
    private val context: Context,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val dateTimeManager: DateTimeManager
) {
    /**
     * Starts from the shared default model and is never reset by this builder.
     */
    var currentModel = DEFAULT_MODEL
        private set

    fun buildErrorModel(errorElement: GenericErrorElement): CarSharingAssessmentModel {
        currentModel = currentModel.copy(
            state = CarSharingAssessmentState.Error(errorElement)
        )
        return currentModel
    }

    /**
     * Replaces only the booking and keeps any earlier comment, picture or state.
     */
    fun buildInitialModel(carSharingBookingEntity: CarSharingBookingEntity): CarSharingAssessmentModel {
        currentModel = currentModel.copy(
            bookingEntity = carSharingBookingEntity
        )
        return currentModel
    }

    /**
     * Storing a comment also switches the state to Loading.
     */
    fun buildModelWithComment(comment: String): CarSharingAssessmentModel {
        currentModel = currentModel.copy(
            comment = comment,
            state = CarSharingAssessmentState.Loading
        )
        return currentModel
    }

    /**
     * Leaves the state as it is, so a picture set after an error keeps the Error state.
     */
    fun buildModelWithPicture(imagePath: String): CarSharingAssessmentModel {
        currentModel = currentModel.copy(
            imagePath = imagePath
        )
        return currentModel
    }


    //region Factory
    companion object Factory {
        /**
         * All builders share this one immutable default, and copying never changes it.
         */
        private val DEFAULT_MODEL = CarSharingAssessmentModel()
    }
    //endregion
}
