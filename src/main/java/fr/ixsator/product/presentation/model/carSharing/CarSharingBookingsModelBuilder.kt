/*
 * Turns domain car-sharing bookings into the list model for one pager tab, and keeps the last
 * built model so each call changes only what it sets. buildDataModel maps bookings to entities,
 * formats their dates, keeps those whose status matches the tab, then picks Data or NoData.
 * buildErrorModel and buildNoDataModel swap only the state and keep the earlier items, so call
 * order decides what is returned.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.R

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType

import java.util.Date

import javax.inject.Inject

class CarSharingBookingsModelBuilder @Inject constructor(
    private val context: Context,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val errorElementProvider: ErrorElementProvider
) {
    /**
     * Starts as DEFAULT and is replaced on every build call, so buildInitialModel returns the
     * default only before any other build.
     */
    private var currentModel: CarSharingBookingListModel = CarSharingBookingListModel.DEFAULT

    private fun createBookingItems(carSharingBookingList: List<CarSharingBookingEntity>): List<CarSharingBookingsItem> =
        carSharingBookingList.map {
            CarSharingBookingsItem(
                it,
                it.startDate.formattedDate(),
                it.endDate.formattedDate()
            )
        }

    /**
     * Fills the resource's placeholders in order: first the weekday text, then the year text from
     * dateTimeManager.
     */
    private fun Date.formattedDate() = String.format(
        context.getString(R.string.review_car_sharing_validity_date),
        dateTimeManager.formatWeekday(this),
        dateTimeManager.formatYear(this)
    )

    fun buildDataModel(
        carSharingBookings: List<CarSharingBooking>,
        bookingPagerType: CarSharingBookingPagerType
    ): CarSharingBookingListModel {
        val carSharingBookingList =
            createBookingItems(carSharingEntityMapper.mapBookingListAsBookingEntityList(carSharingBookings))
        // Dates are formatted before filtering, even for bookings of other statuses. If no booking
        // matches the tab's status, the list is empty and the state becomes NoData with that tab's
        // own error element.
        var filteredCarSharingBookingList = carSharingBookingList.filter {
            it.carSharingBookingEntity.bookingStatus == bookingPagerType.getBookingStatus()
        }
        currentModel = currentModel.copy(
            bookingItems = filteredCarSharingBookingList,
            state =
            if (filteredCarSharingBookingList.isEmpty()) CarSharingBookingsState.NoData(
                errorElementProvider.carSharingBookingError(
                    bookingPagerType
                )
            )
            else CarSharingBookingsState.Data
        )
        return currentModel
    }

    fun buildErrorModel(errorElement: GenericErrorElement): CarSharingBookingListModel {
        // Items from the last data build stay in the model; only the state changes.
        currentModel = currentModel.copy(state = CarSharingBookingsState.Error(errorElement))
        return currentModel
    }

    fun buildNoDataModel(errorElement: GenericErrorElement): CarSharingBookingListModel {
        currentModel = currentModel.copy(state = CarSharingBookingsState.NoData(errorElement))
        return currentModel
    }

    fun buildInitialModel(): CarSharingBookingListModel = currentModel
}
