package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingUpdateBookingAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingModelBuilder
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.view.CarSharingEditBookingView

import java.util.Date

import javax.inject.Inject

/**
 * Change of the end date of a car sharing booking; a booking in progress keeps its start date.
 */
class CarSharingEditBookingPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val editBookingModelBuilder: CarSharingEditBookingModelBuilder,
    private val errorElementSource: ErrorElementProvider,
    private val dateTimeManager: DateTimeManager
) {

    private var view: CarSharingEditBookingView? = null

    /**
     * Binds [view], or unbinds the current one with null. The presenter listens to answers while
     * a view is bound.
     */
    fun bindView(view: CarSharingEditBookingView?) {
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    fun initialize(bookingEntity: CarSharingBookingEntity) {
        view?.updateModel(editBookingModelBuilder.buildInitialModel(bookingEntity))
    }

    /**
     * Opens the date picker on the dates of the booking, up to the latest end date allowed.
     */
    fun onDatesClicked() {
        val model = editBookingModelBuilder.currentModel
        view?.showDates(model.bookingEntity.startDate, model.bookingEntity.endDate, model.maxDate, dateTimeManager)
    }

    fun onEndDateSelected(endDate: Date) {
        view?.updateModel(editBookingModelBuilder.buildModelWithEndDate(endDate))
    }

    /**
     * Saves the booking with its new end date and [distance] (in km, null when unchanged).
     */
    fun updateBooking(distance: Int?) {
        val booking = editBookingModelBuilder.buildModelWithEditProgress().also { view?.updateModel(it) }.bookingEntity
        view?.showLoading()
        useCaseRunner.dispatch(
            useCaseFactory.validateUpdateCarSharingBooking(
                booking.bookingId,
                booking.carSharingOfferEntity.carSharingVehicleEntity.vehicleId,
                booking.startDate,
                booking.endDate,
                distance,
                booking.isInProgress()
            )
        )
    }

    fun getCurrentModel() = editBookingModelBuilder.currentModel

    @Subscribe
    fun onCarSharingUpdateBookingAnswer(answer: CarSharingUpdateBookingAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            view?.updateModel(editBookingModelBuilder.buildModelWithEditedBooking(answer.booking))
            view?.showSaved()
        } else {
            view?.updateModel(editBookingModelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
            if (answer.errorType.isError()) {
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.errorType))
            }
        }
    }
}
