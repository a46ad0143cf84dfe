package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingBookingsAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsModelBuilder
import fr.ixsator.product.presentation.view.CarSharingBookingListFragmentView
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType

import javax.inject.Inject

/**
 * Bookings of the user, one list per tab: the bookings are asked once for all tabs, and each tab
 * bound shows those of its own status.
 */
class CarSharingBookingsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val errorElementSource: ErrorElementProvider
) {

    /** A bound tab: its view, the tab it shows and the builder of its model. */
    private class BoundList(
        val view: CarSharingBookingListFragmentView,
        val bookingPagerType: CarSharingBookingPagerType,
        val modelBuilder: CarSharingBookingsModelBuilder
    )

    private val boundLists = mutableListOf<BoundList>()
    private var bookings: List<CarSharingBooking>? = null

    /**
     * Binds the list of the [bookingPagerType] tab; the bookings already received are shown at
     * once.
     */
    fun bindView(
        view: CarSharingBookingListFragmentView,
        bookingPagerType: CarSharingBookingPagerType,
        modelBuilder: CarSharingBookingsModelBuilder
    ) {
        if (boundLists.isEmpty()) {
            eventBus.register(this)
        }
        boundLists.removeAll { it.view == view }
        val boundList = BoundList(view, bookingPagerType, modelBuilder)
        boundLists.add(boundList)
        view.updateModel(bookings?.let { modelBuilder.buildDataModel(it, bookingPagerType) } ?: modelBuilder.buildInitialModel())
    }

    fun unbindView(view: CarSharingBookingListFragmentView) {
        boundLists.removeAll { it.view == view }
        if (boundLists.isEmpty()) {
            eventBus.unregister(this)
        }
    }

    /**
     * Asks the bookings of the user.
     */
    fun loadBookings() {
        useCaseRunner.dispatch(useCaseFactory.getCarSharingBookings())
    }

    @Subscribe
    fun onCarSharingBookingsAnswer(answer: CarSharingBookingsAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            bookings = answer.carSharingBookings
            boundLists.forEach { it.view.updateModel(it.modelBuilder.buildDataModel(answer.carSharingBookings, it.bookingPagerType)) }
        } else {
            val errorElement = errorElementSource.getErrorElement(answer.statusCodeType)
            boundLists.forEach { it.view.updateModel(it.modelBuilder.buildErrorModel(errorElement)) }
            // One dialog for the account error, whatever the number of tabs.
            if (answer.errorType.isError()) {
                boundLists.firstOrNull()?.view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.errorType))
            }
        }
    }
}
