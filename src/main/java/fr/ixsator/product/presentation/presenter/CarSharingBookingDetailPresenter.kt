package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.OpenCloseDoorsCarSharingAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingAssistanceNumberAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingCancelBookingAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingGetBookingAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModelBuilder
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi
import fr.ixsator.product.presentation.view.CarSharingBookingDetailView

import javax.inject.Inject

/**
 * Detail of one car sharing booking: the booking is shown at once, then read again with its
 * status and vehicle; the doors can be opened or closed, the booking cancelled and the
 * assistance number asked.
 */
class CarSharingBookingDetailPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val positionFactory: PositionFactory,
    private val errorElementSource: ErrorElementProvider,
    private val bookingDetailModelBuilder: CarSharingBookingDetailModelBuilder
) {

    private var view: CarSharingBookingDetailView? = null

    /**
     * Binds [view], or unbinds the current one with null. The presenter listens to answers while
     * a view is bound.
     */
    fun bindView(view: CarSharingBookingDetailView?) {
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    /**
     * Shows [bookingEntity] and asks for its current state. A booking without id has nothing to
     * show.
     */
    fun initialize(bookingEntity: CarSharingBookingEntity) {
        if (bookingEntity.bookingId == NO_BOOKING_ID) {
            view?.showEmptyBooking()
            return
        }
        view?.updateModel(bookingDetailModelBuilder.buildInitialModel(bookingEntity))
        showBookingLocation(bookingEntity)
        refreshBooking()
    }

    /**
     * Reads the current booking again, with its status and its vehicle.
     */
    fun refreshBooking() {
        val bookingId = bookingDetailModelBuilder.currentModel.bookingEntity.bookingId
        view?.showLoading()
        useCaseRunner.dispatch(
            useCaseFactory.getOneCarSharingBooking(
                bookingId = bookingId,
                withBookingStatus = true,
                localOnly = false,
                withVehicleDetail = true
            )
        )
    }

    /**
     * Opens the doors of the booked vehicle when they are closed, closes them otherwise.
     */
    fun openCloseDoors() {
        view?.updateModel(bookingDetailModelBuilder.buildModelWithOpenDoorProgress())
        useCaseRunner.dispatch(
            useCaseFactory.openCloseDoorsCarSharing(bookingDetailModelBuilder.currentModel.bookingEntity.bookingId)
        )
    }

    fun cancelBooking() {
        view?.updateModel(bookingDetailModelBuilder.buildLoadingModel())
        useCaseRunner.dispatch(
            useCaseFactory.cancelCarSharingBooking(bookingDetailModelBuilder.currentModel.bookingEntity.bookingId)
        )
    }

    fun requestAssistanceNumber() {
        useCaseRunner.dispatch(useCaseFactory.getCarSharingAssistanceNumber())
    }

    fun getCurrentModel() = bookingDetailModelBuilder.currentModel

    private fun showBookingLocation(bookingEntity: CarSharingBookingEntity) {
        val station = bookingEntity.carSharingOfferEntity.carSharingStationEntity
        view?.showBookingLocation(positionFactory.createPosition(station.latitude, station.longitude))
    }

    private fun showError(statusCodeType: StatusCodeType, errorType: AccountMobilityErrorCodeType) {
        view?.updateModel(bookingDetailModelBuilder.buildErrorModel(errorElementSource.getErrorElement(statusCodeType)))
        if (errorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(errorType))
        }
    }

    @Subscribe
    fun onCarSharingGetBookingAnswer(answer: CarSharingGetBookingAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            val model = bookingDetailModelBuilder.buildModelWithBookingDataUpdated(answer.booking)
            view?.updateModel(model)
            showBookingLocation(model.bookingEntity)
        } else {
            showError(answer.statusCodeType, answer.errorCodeType)
        }
    }

    /**
     * The doors changed: the booking is read again to show their new state.
     */
    @Subscribe
    fun onOpenCloseDoorsAnswer(answer: OpenCloseDoorsCarSharingAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            view?.updateModel(bookingDetailModelBuilder.buildNoProgressModel())
            refreshBooking()
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }

    /**
     * The booking is shown cancelled (the cancel removed its stored copy, so it can't be read again).
     */
    @Subscribe
    fun onCarSharingCancelBookingAnswer(answer: CarSharingCancelBookingAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            val booking = bookingDetailModelBuilder.currentModel.bookingEntity
            view?.updateModel(bookingDetailModelBuilder.buildInitialModel(booking.copy(
                bookingStatus = CarSharingBookingStatusUi.CANCELLED, isCancelled = true, canBeUpdated = false)))
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }

    @Subscribe
    fun onCarSharingAssistanceNumberAnswer(answer: CarSharingAssistanceNumberAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            view?.showMessage(answer.assistanceNumber)
        } else {
            showError(answer.statusCodeType, answer.errorCodeType)
        }
    }

    companion object {
        private const val NO_BOOKING_ID = -1
    }
}
