/*
 * Presenter for the map search screen: user actions become use cases dispatched through
 * useCaseRunner, and answers from the event bus become view models that modelBuilder builds and
 * the bound view shows. searchId is renewed by every search, clear and default action, so a
 * trip-point answer is shown only if it carries the id of the latest request. searchContextType
 * must be set before any search, suggestion or answer handler reads it. Answers arrive only
 * between register and unregister, and they are shown only while a view is set.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationRecentSearchAnswer
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationsAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.presentation.controller.HistoricController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.MapSearchFragmentModelBuilder
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.MapSearchFragmentView
import fr.ixsator.product.presentation.view.type.SearchContextType

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

class MapSearchPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: MapSearchFragmentModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val historicController: HistoricController,
    private val permissionsController: PermissionsController,
    private val locationManagerWrapper: LocationManagerWrapper,
    @Named private val searchRadius: Int
) {

    /**
     * Stays null while no view is attached; every push goes through a safe call, so an answer
     * handled in that state is simply dropped.
     */
    private var view: MapSearchFragmentView? = null
    /**
     * Token of the most recent request, compared with GetTripPointsAnswer.requestId; reading it
     * before showClearedSearch, searchTripPoints or showDefaultModel has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchId: UUID
    /**
     * Chooses the filters, the car-sharing branch and the result model; like searchId it throws if
     * read before setSearchContextType is called.
     */
    private lateinit var searchContextType: SearchContextType

    /*
    Lifecycle
     */

    fun register() {
        // Subscribes the @Subscribe methods below; until this runs none of the answer handlers is
        // called.
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun setView(view: MapSearchFragmentView?) {
        this.view = view
    }

    /*
    Act
     */
    fun getSearchViewState(): SearchVisualState = modelBuilder.getSearchViewState()

    fun setSearchContextType(searchContextType: SearchContextType) {
        this.searchContextType = searchContextType
    }

    fun showClearedSearch() {
        // A new id turns any answer still pending into a stale one, so late results cannot
        // overwrite the cleared screen.
        searchId = UUID.randomUUID()
        view?.showSearchResults(
            modelBuilder.buildClearedSearchViewModel(searchContextType)
        )
    }

    fun searchTripPoints(searchTerm: String?) {
        // Fresh id per call: if the user types "ab" and then "abc", the answer for "ab" carries
        // the older id and onSearchTripPointsAnswer ignores it.
        searchId = UUID.randomUUID()

        val tripPointTypes = searchContextType.filterType.getTripPointTypeFilter()
        val transportModeTypes = searchContextType.filterType.getTransportModeTypeFilter()
        val categoryImages = searchContextType.filterType.getCategoryTypeFilter()

        // Always false: computed from an empty string, not from the search term
        val searchContextHasFilters =
            ("".length > 0)
        // True only when location permission is granted and location services are on; if either is
        // missing the search gets false.
        val isCurrentPositionAvailable =
            (permissionsController.hasLocationPermission() &&
                    locationManagerWrapper.isLocationEnabled())
        // Same filter type queried with true; only the names of these types are sent, as the last
        // list argument.
        val tripPointTypeFilters = searchContextType.filterType.getTripPointTypeFilter(true)

        // Nothing is returned here; results reach the screen only through the answer handlers, and
        // a null term is sent as an empty string.
        useCaseRunner.dispatch(
            useCaseFactory.searchTripPoints(
                searchTerm.orEmpty(),
                searchId,
                tripPointTypes,
                transportModeTypes,
                categoryImages,
                searchContextHasFilters,
                searchRadius,
                tripPointTypeFilters.map { it.name },
                isCurrentPositionAvailable
            )
        )
    }

    fun loadSuggestions() {
        // Car sharing hides the whole history; every other context shows history trip points
        // filtered with the context's historicFilter flag.
        if (searchContextType == SearchContextType.CAR_SHARING) {
            historicController.hideAll()
        } else {
            historicController.showTripPoints(
                searchContextType.filterType.getTripPointTypeFilter(searchContextType.historicFilter),
                searchContextType.filterType.getTransportModeTypeFilter(searchContextType.historicFilter),
                searchContextType.filterType.getCategoryTypeFilter(searchContextType.historicFilter)
            )
        }
    }

    /**
     * A null term leaves the screen as it is; otherwise the loading model is shown after dispatch
     * and stays until an answer replaces it.
     */
    fun searchWithLoading(searchTerm: String?) {
        if (searchTerm != null) {
            searchTripPoints(searchTerm)
            view?.showSearchResults(modelBuilder.buildLoadingModel())
        }
    }

    fun showDefaultModel() {
        // Renews searchId for the same reason as showClearedSearch.
        searchId = UUID.randomUUID()
        view?.showSearchResults(modelBuilder.buildDefaultModel())
    }

    fun clearSearchHistory() {
        modelBuilder.clearSearchedTerms()
    }

    /**
     * Only trip-point and car-sharing entities are forwarded to the history controller; any other
     * SearchItem is ignored.
     */
    fun selectItem(searchItem: SearchItem) {

        if (searchItem is TripPointEntity) {
            historicController.showTripPoint(
                modelBuilder.getTripPoint(searchItem)
            )
        } else if (searchItem is CarSharingStationEntity) {
            historicController.showCarSharingStation(
                modelBuilder.getCarSharingStation(searchItem)
            )

        }
    }

    /*
    Answer
     */
    @Subscribe
    fun onGetCarSharingStationsAnswerReceived(answer: CarSharingStationsAnswer) {
        // Station answers are dropped outside the car-sharing context; filterIsInstance keeps only
        // CarSharingStation elements.
        if (searchContextType == SearchContextType.CAR_SHARING) {
            view?.showSearchResults(
                modelBuilder.buildCarSharingStationLocalSearchList(
                    answer.stations.filterIsInstance<CarSharingStation>()
                )
            )
        }
    }

    /*
    Answer
     */
    @Subscribe
    fun onGetRecentAndFavoriteTripPoint(answer: GetRecentFavoritesAndNearbyTripPointsAnswer) {
        // Not checked against searchId, so this answer replaces whatever list is on screen
        // whenever it arrives.
        this.view?.showSearchResults(
            modelBuilder.buildRecentAndFavoriteTripPoint(
                answer.nearbyTripPoints.filterIsInstance<TripPoint>(),
                answer.recentFavorites.filterIsInstance<TripPoint>(),
                searchContextType
            )
        )
    }

    /*
    Answer
     */
    @Subscribe
    fun onGetRecentCarSharingStation(answer: CarSharingStationRecentSearchAnswer) {
        this.view?.showSearchResults(
            modelBuilder.buildRecentCarSharingStation(answer.recentStations)
        )
    }

    @Subscribe
    fun onGetTripsPointsError(errorAnswer: GetTripPointsErrorAnswer) {
        // Not checked against searchId either, so an error from an earlier search still replaces
        // the current results.
        this.view?.showSearchResults(
            modelBuilder.buildErrorModel(
                errorElementProvider.toErrorElement(errorAnswer.statusCode)
            )
        )
    }

    @Subscribe
    fun onSearchTripPointsAnswer(getTripPointsAnswer: GetTripPointsAnswer) {

        // Answers for older requests are dropped here.
        if (searchId == getTripPointsAnswer.requestId) {
            // An empty list gives the no-result model instead of an empty result list.
            if (getTripPointsAnswer.tripPoints.isEmpty()) {
                // The no-result element is shown only while a view is bound.
                this.view?.let { view ->
                    view.showSearchResults(
                        modelBuilder.buildNoResultModel(
                            errorElementProvider.noResultError()
                        )
                    )
                }
            } else {
                // The query echoed by the answer is passed on, not the term last typed.
                this.view?.showSearchResults(
                    modelBuilder.buildResultModel(
                        getTripPointsAnswer.tripPoints.filterIsInstance<TripPoint>(),
                        searchContextType,
                        getTripPointsAnswer.query
                    )
                )
            }
        }

    }

    @Subscribe
    fun onGetAroundMeErrorAnswer(getAroundMeErrorAnswer: GetAroundMeErrorAnswer) {

    }
}
