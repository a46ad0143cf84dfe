/*
 * Produces the states of the car sharing booking edit screen, from first display through end date
 * changes and the edit request to the edited booking or an error. buildInitialModel must run
 * first, because it sets the booking and the max date that buildModelWithEndDate clamps against.
 * Every build stores its result in currentModel, and each later build copies that, so unchanged
 * fields carry over.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import java.util.Date
import javax.inject.Inject

/**
 * Holds one current model. Each build call copies it with changes, stores the copy and returns it.
 * The end date of a booking can be moved up to maxCarSharingBookingDurationInMinutes after its
 * start; a new end date not after the start gives the start plus one minute, as the search form does.
 */
class CarSharingEditBookingModelBuilder @Inject constructor(
    private val context: Context,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val timeUnitConverter: TimeUnitConverter,
    private val maxCarSharingBookingDurationInMinutes: Int,
    private val carsharingBookingOneDayDurationInMinutes: Int,
) {
    /**
     * Starts as an empty model. It can be read from outside but is replaced only by the builders.
     */
    var currentModel = CarSharingEditBookingModel()
        private set

    /**
     * Fills the string resource pattern with the weekday and year parts that DateTimeManager
     * formats.
     */
    private fun Date.formattedDate(): String = String.format(
        context.getString(R.string.carsharing_detail_budget_required_date_pattern),
        dateTimeManager.formatWeekday(this),
        dateTimeManager.formatYear(this)
    )

    /**
     * For example, a start at 10:00 with a maximum of 1440 minutes gives a max date of 10:00 the
     * next day.
     */
    private fun maxDateFrom(startDate: Date) =
        Date(startDate.time + timeUnitConverter.minutesToMillis(maxCarSharingBookingDurationInMinutes))

    fun buildInitialModel(carSharingBookingEntity: CarSharingBookingEntity): CarSharingEditBookingModel {
        // The max date is counted from the booking's start, not from now.
        currentModel = currentModel.copy(
            bookingEntity = carSharingBookingEntity,
            state = CarSharingEditBookingState.Default,
            formattedStartDate = carSharingBookingEntity.startDate.formattedDate(),
            formattedEndDate = carSharingBookingEntity.endDate.formattedDate(),
            maxDate = maxDateFrom(carSharingBookingEntity.startDate)
        )
        return currentModel
    }

    /**
     * The new end date is kept after the start and up to the max date.
     */
    fun buildModelWithEndDate(endDate: Date): CarSharingEditBookingModel {
        val startDate = currentModel.bookingEntity.startDate
        val newEndDate = when {
            // For example, with a start at 10:00, an end of 09:30 or exactly 10:00 becomes 10:01.
            // An end past the max date becomes the max date, and an end equal to it is kept.
            !endDate.after(startDate) -> Date(startDate.time + timeUnitConverter.minutesToMillis(1))
            endDate.after(currentModel.maxDate) -> currentModel.maxDate
            else -> endDate
        }
        // The state goes back to Default, which clears any Error and makes the validate button
        // clickable again.
        currentModel = currentModel.copy(
            bookingEntity = currentModel.bookingEntity.copy(endDate = newEndDate),
            formattedEndDate = newEndDate.formattedDate(),
            state = CarSharingEditBookingState.Default
        )
        return currentModel
    }

    fun buildModelWithEditProgress(): CarSharingEditBookingModel {
        // Shows the progress and makes the validate button not clickable until the answer arrives.
        currentModel = currentModel.copy(state = CarSharingEditBookingState.LoadingEditBooking)
        return currentModel
    }

    fun buildModelWithEditedBooking(booking: CarSharingBooking): CarSharingEditBookingModel {
        // The server's booking replaces the booking and both dates. The max date is not recomputed
        // from its start.
        val bookingEntity = carSharingEntityMapper.mapBookingAsBookingEntity(booking)
        currentModel = currentModel.copy(
            bookingEntity = bookingEntity,
            formattedStartDate = bookingEntity.startDate.formattedDate(),
            formattedEndDate = bookingEntity.endDate.formattedDate(),
            state = CarSharingEditBookingState.BookingEdited
        )
        return currentModel
    }

    fun buildErrorModel(errorElement: GenericErrorElement): CarSharingEditBookingModel {
        // Only the state changes; the booking and dates shown are kept, so the user can retry.
        currentModel = currentModel.copy(state = CarSharingEditBookingState.Error(errorElement))
        return currentModel
    }
}
