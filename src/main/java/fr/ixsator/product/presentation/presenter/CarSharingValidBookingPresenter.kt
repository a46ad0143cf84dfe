/*
 * Runs the last step of a car sharing booking. initialize shows the booking and asks for a price;
 * each distance the user picks asks for the price again; validBooking creates the booking. The
 * requests read the booking from CarSharingValidBookingModelBuilder's current model, so the
 * builder's model must be updated before each dispatch. Price and creation answers come back
 * through the event bus while a view is bound, and both failure paths go through showError.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingCreateBookingAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingEstimatedPriceAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModelBuilder
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.view.CarSharingValidBookingView

import javax.inject.Inject

/**
 * Last step of a car sharing booking: the price of the offer is estimated for the distance the
 * user plans, then the booking is created.
 */
class CarSharingValidBookingPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val validBookingModelBuilder: CarSharingValidBookingModelBuilder,
    private val errorElementSource: ErrorElementProvider
) {

    private var view: CarSharingValidBookingView? = null

    /**
     * Binds [view], or unbinds the current one with null. The presenter listens to answers while
     * a view is bound.
     */
    fun bindView(view: CarSharingValidBookingView?) {
        // Registration happens only on the change from unbound to bound and unregistration only on
        // the change from bound to null, so rebinding never registers twice.
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    /**
     * Shows [bookingEntity] and asks the price of its offer for the distance it holds.
     */
    fun initialize(bookingEntity: CarSharingBookingEntity) {
        view?.updateModel(validBookingModelBuilder.buildInitialModel(bookingEntity))
        // A booking with no estimated distance asks for the price with an empty string as its
        // distance. The initial model is built first because requestEstimatedPrice reads the
        // booking from it.
        requestEstimatedPrice(bookingEntity.carSharingOfferEntity.estimatedDistance?.toString() ?: "")
    }

    /**
     * The user chose the distance he plans to drive: the price is asked again for it.
     */
    fun onDistanceSelected(distance: String) {
        // The model shows the chosen distance with the price in progress before the request, and
        // the answer then replaces the progress.
        view?.updateModel(validBookingModelBuilder.buildModelWithEstimatedAmountProgress(distance))
        requestEstimatedPrice(distance)
    }

    /**
     * Creates the booking of the current offer, for its dates and distance.
     */
    fun validBooking() {
        // The in-progress model is built and shown, and the booking it holds gives the vehicle,
        // the dates and the distance sent, taken from the offer's estimatedDistance.
        val booking = validBookingModelBuilder.buildModelWithValidProgress().also { view?.updateModel(it) }.carSharingBookingEntity
        useCaseRunner.dispatch(
            useCaseFactory.createCarSharingBooking(
                booking.carSharingOfferEntity.carSharingVehicleEntity.vehicleId,
                booking.startDate,
                booking.endDate,
                booking.carSharingOfferEntity.estimatedDistance
            )
        )
    }

    fun getCurrentModel() = validBookingModelBuilder.currentModel

    private fun requestEstimatedPrice(distance: String) {
        // The vehicle and dates come from the builder's current model; only the distance comes
        // from the caller.
        val booking = validBookingModelBuilder.currentModel.carSharingBookingEntity
        useCaseRunner.dispatch(
            useCaseFactory.getCarSharingEstimatedPrice(
                booking.carSharingOfferEntity.carSharingVehicleEntity.vehicleId,
                booking.startDate,
                booking.endDate,
                distance
            )
        )
    }

    private fun showError(statusCodeType: StatusCodeType, errorType: AccountMobilityErrorCodeType) {
        view?.updateModel(validBookingModelBuilder.buildErrorModel(errorElementSource.getErrorElement(statusCodeType)))
        if (errorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(errorType))
        }
    }

    @Subscribe
    fun onCarSharingEstimatedPriceAnswer(answer: CarSharingEstimatedPriceAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            // The answer's own distance and price are put into the model.
            view?.updateModel(validBookingModelBuilder.buildModelWithEstimatedPrice(answer.estimatedDistance, answer.estimatedPrice))
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }

    @Subscribe
    fun onCarSharingCreateBookingAnswer(answer: CarSharingCreateBookingAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            val model = validBookingModelBuilder.buildModelWithValidatedBooking(answer.booking)
            view?.updateModel(model)
            view?.showValidBooking(model.carSharingBookingEntity)
        } else {
            // This answer carries its account mobility error as errorCodeType, while the price
            // answer carries it as errorType.
            showError(answer.statusCodeType, answer.errorCodeType)
        }
    }
}
