/*
 * Drives the car sharing search form. The view is bound first, then initialize stores the user
 * position, shows the initial model and asks for the search criteria. Each user action, and each
 * answer that reaches the presenter through the event bus, asks CarSharingSearchModelBuilder for a
 * new model and hands it to the view. The builder holds the current model, so it is the state that
 * the form and all the answers share. Station requests carry the stored position, and the
 * selectNearestStation flag tells the stations answer which request it belongs to.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingSearchCriteriaAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationsAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingVehicleAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchModelBuilder
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.view.CarSharingSearchView
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories

import java.util.Date
import javax.inject.Inject

/**
 * Search of car sharing offers: loads the cities, stations and vehicle categories, keeps the form
 * (city, station, category, dates) and looks for the vehicles free at the station on these dates.
 */
class CarSharingSearchFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val searchModelBuilder: CarSharingSearchModelBuilder,
    private val errorElementSource: ErrorElementProvider,
    private val dateTimeManager: DateTimeManager
) {

    private var view: CarSharingSearchView? = null
    /**
     * The position given to initialize or onMyPositionClicked, kept so that later station requests
     * by city use the same coordinates.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set by the last stations request: true after onMyPositionClicked and false after a city
     * change. It is read when any stations answer arrives, so an answer to an earlier request is
     * built with the flag of the latest one.
     */
    private var selectNearestStation = false

    /**
     * Binds [view], or unbinds the current one with null. The presenter listens to answers while
     * a view is bound.
     */
    fun bindView(view: CarSharingSearchView?) {
        // The presenter registers only when it goes from unbound to bound and unregisters only
        // when it goes from bound to null. Binding a second view over the first changes the view
        // but not the registration, so answers are never delivered twice.
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    /**
     * Starts the search on [stationEntity] and loads the criteria around ([latitude], [longitude]).
     */
    fun initialize(
        stationEntity: CarSharingStationEntity,
        contextType: CarSharingSearchContextType,
        latitude: Double,
        longitude: Double
    ) {
        // These must be stored before the dispatch, because later city and position requests reuse
        // them.
        this.latitude = latitude
        this.longitude = longitude
        view?.updateModel(searchModelBuilder.buildInitialModel(stationEntity, contextType))
        useCaseRunner.dispatch(useCaseFactory.getCarSharingSearchCriteria(latitude, longitude))
    }

    fun getCurrentModel() = searchModelBuilder.currentModel

    fun onCitySelected(position: Int) {
        val current = searchModelBuilder.currentModel
        // The same city again (its list's first selection) keeps the stations: the model stays out of loading.
        if (current.cities.getOrElse(position) { current.selectedCity } == current.selectedCity) return
        val model = searchModelBuilder.buildModelWithSelectedCity(position)
        view?.updateModel(model)
        // The stations answer for a city keeps the user's choice of station; only the position
        // request picks the nearest one.
        selectNearestStation = false
        useCaseRunner.dispatch(useCaseFactory.getCarSharingStationsByCity(model.selectedCity, latitude, longitude))
    }

    fun onStationSelected(position: Int) {
        view?.updateModel(searchModelBuilder.buildModelWithSelectedStation(position))
    }

    /**
     * Reloads the stations around the user's position, the nearest one becoming the selected one.
     */
    fun onMyPositionClicked(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        selectNearestStation = true
        // The form shows stations loading before the request goes out, so the answer replaces a
        // loading state rather than stale stations.
        view?.updateModel(searchModelBuilder.buildModelWithStationsLoading())
        useCaseRunner.dispatch(useCaseFactory.getCarSharingAllStations(latitude, longitude))
    }

    fun onVehicleCategorySelected(category: CarSharingVehicleCategories) {
        view?.updateModel(searchModelBuilder.buildModelWithCategory(category))
    }

    /**
     * Opens the start date picker, from the earliest start allowed.
     */
    fun onStartDateClicked() {
        val model = searchModelBuilder.currentModel
        view?.showDates(model.startDate, model.endDate, model.minDate, dateTimeManager)
    }

    /**
     * Opens the end date picker, up to the longest booking after the start.
     */
    fun onEndDateClicked() {
        val model = searchModelBuilder.currentModel
        // The end picker is bounded by the builder's maximum booking length counted from the start
        // date, not by a fixed date of the model.
        view?.showDatesWithDuration(model.startDate, model.endDate, searchModelBuilder.maxBookingDurationInMinutes, dateTimeManager)
    }

    fun onStartDateSelected(startDate: Date) {
        view?.updateModel(searchModelBuilder.buildModelWithStartDate(startDate))
    }

    fun onEndDateSelected(endDate: Date) {
        view?.updateModel(searchModelBuilder.buildModelWithEndDate(endDate))
    }

    /**
     * Looks for the vehicles of the selected station and category on the dates of the form.
     */
    fun searchOffers() {
        // The in-progress model is built and shown first, and its dates, station and category are
        // then the values sent.
        val model = searchModelBuilder.buildModelWithSearchProgress()
        view?.updateModel(model)
        view?.showLoading()
        // With no category selected, the label is sent as an empty string.
        useCaseRunner.dispatch(
            useCaseFactory.searchCarSharingVehicle(
                model.startDate,
                model.endDate,
                model.selectedStation.id,
                model.selectedCarSharingVehicleCategory?.label.orEmpty()
            )
        )
    }

    /**
     * Books [offer] on the dates of the form: the view shows the booking to validate.
     */
    fun onOfferSelected(offer: CarSharingOfferEntity) {
        view?.showBooking(searchModelBuilder.buildBookingEntity(offer))
    }

    /**
     * Every failure replaces the model with the error element for its status. The account mobility
     * popup is added only when the error type reports an error.
     */
    private fun showError(statusCodeType: StatusCodeType, errorType: AccountMobilityErrorCodeType) {
        view?.updateModel(searchModelBuilder.buildErrorModel(errorElementSource.getErrorElement(statusCodeType)))
        if (errorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(errorType))
        }
    }

    @Subscribe
    fun onCarSharingSearchCriteriaAnswer(answer: CarSharingSearchCriteriaAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            // filterIsInstance keeps only elements of the expected type, so the builder gets typed
            // lists with any other entries left out.
            view?.updateModel(
                searchModelBuilder.buildModelWithCriteria(
                    answer.stations.filterIsInstance<CarSharingStation>(),
                    answer.cities.filterIsInstance<String>(),
                    answer.categories.filterIsInstance<String>()
                )
            )
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }

    @Subscribe
    fun onCarSharingStationsAnswer(answer: CarSharingStationsAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            // The flag tells the builder whether to select the nearest of these stations or to
            // keep the current choice.
            view?.updateModel(
                searchModelBuilder.buildModelWithStations(answer.stations.filterIsInstance<CarSharingStation>(), selectNearestStation)
            )
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }

    @Subscribe
    fun onCarSharingVehicleAnswer(answer: CarSharingVehicleAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            // The builder receives a no-solution error whose message is replaced with the
            // no-vehicle text, ready for a search that finds nothing.
            val model = searchModelBuilder.buildModelWithVehicles(
                answer.carSharingVehicles.filterIsInstance<CarSharingVehicle>(),
                errorElementSource.noSolutionError().copy(errorMessage = R.string.carsharing_search_no_vehicle)
            )
            view?.updateModel(model)
            // The empty-results screen is shown only when the built model has no offers, on top of
            // the model update.
            if (model.carSharingOfferEntities.isEmpty()) view?.showEmptyResults()
        } else {
            showError(answer.statusCodeType, answer.errorType)
        }
    }
}
