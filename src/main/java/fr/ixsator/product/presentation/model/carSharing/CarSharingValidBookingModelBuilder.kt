/*
 * Builds successive CarSharingValidBookingModel snapshots for the booking confirmation flow and
 * keeps the latest one in currentModel. Each build method copies currentModel, replaces only the
 * fields its step concerns, stores the result and returns it, so untouched fields carry over
 * between calls. buildInitialModel should run first, because the later steps read the booking
 * entity and offer it installs; before it runs they work on the default empty entity.
 * buildErrorModel can replace the state at any step.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState.Default
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState.Error
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState.LoadingEstimatedAmount
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState.LoadingValidBooking
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import java.util.Date
import javax.inject.Inject

class CarSharingValidBookingModelBuilder @Inject constructor(
    private val context: Context,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val dateTimeManager: DateTimeManager,
) {
    /**
     * Starts as DEFAULT_MODEL; callers can read it, but only the build methods replace it.
     */
    var currentModel = DEFAULT_MODEL
        private set

    /**
     * Fills the localized date pattern resource with the weekday and year text from
     * dateTimeManager; String.format applies the default locale.
     */
    private fun Date.formattedDate(): String = String.format(
        context.getString(R.string.carsharing_detail_budget_required_date_pattern),
        dateTimeManager.formatWeekday(this),
        dateTimeManager.formatYear(this)
    )

    fun buildErrorModel(
        errorElement: GenericErrorElement
    ): CarSharingValidBookingModel {
        // Only the state changes, so the booking and dates already on screen stay in place behind
        // the error.
        currentModel = currentModel.copy(
            state = Error(errorElement),
        )
        return currentModel
    }

    fun buildInitialModel(
        carSharingBookingEntity: CarSharingBookingEntity,
    ): CarSharingValidBookingModel {
        // Both dates are formatted only here; later steps keep these strings even when they
        // replace the booking entity.
        currentModel = currentModel.copy(
            carSharingBookingEntity = carSharingBookingEntity,
            formattedStartDate = carSharingBookingEntity.startDate.formattedDate(),
            formattedEndDate = carSharingBookingEntity.endDate.formattedDate(),
            state = LoadingEstimatedAmount,
        )
        return currentModel
    }

    fun buildModelWithEstimatedAmountProgress(
        distanceSelectedByUser: String
    ): CarSharingValidBookingModel {
        // Integer.parseInt throws NumberFormatException on an empty or non-numeric string such as
        // "12km"; currentModel then stays unchanged because the assignment below is never reached.
        val offerWithUserDistance: CarSharingOfferEntity = currentModel.carSharingBookingEntity.carSharingOfferEntity
            .copy(estimatedDistance = Integer.parseInt(distanceSelectedByUser))

        val updatedBookingEntity =
            currentModel.carSharingBookingEntity.copy(carSharingOfferEntity = offerWithUserDistance)

        currentModel = currentModel.copy(
            carSharingBookingEntity = updatedBookingEntity,
            state = LoadingEstimatedAmount,
        )
        return currentModel
    }

    fun buildModelWithEstimatedPrice(
        distance: Int?,
        price: Double,
    ): CarSharingValidBookingModel {
        // A null distance is copied as is and clears the distance set by the previous step;
        // distance 40 with price 12.5 stores both, and the Default state makes validation
        // clickable again.
        val updatedOffer = currentModel.carSharingBookingEntity.carSharingOfferEntity.copy(
            estimatedDistance = distance,
            estimatedPrice = price,
        )
        val updatedCarSharingOffer =
            currentModel.carSharingBookingEntity.copy(carSharingOfferEntity = updatedOffer)

        currentModel = currentModel.copy(
            carSharingBookingEntity = updatedCarSharingOffer,
            state = Default,
        )
        return currentModel
    }

    fun buildModelWithValidProgress(): CarSharingValidBookingModel {
        currentModel = currentModel.copy(state = LoadingValidBooking)
        return currentModel
    }

    fun buildModelWithValidatedBooking(
        booking: CarSharingBooking,
    ): CarSharingValidBookingModel {
        // The mapped booking replaces the whole entity, including the estimated distance and price
        // from earlier steps.
        currentModel = currentModel.copy(
            carSharingBookingEntity = carSharingEntityMapper.mapBookingAsBookingEntity(booking),
            state = Default,
        )
        return currentModel
    }

    companion object Factory {
        private val DEFAULT_MODEL = CarSharingValidBookingModel()
    }
}
