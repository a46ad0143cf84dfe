/*
 * Runs a trip point search screen over the event bus. initialize stores the context, pushes the
 * first models and asks the history controller for suggestions. Those come back to the @Subscribe
 * handlers, and tripPlannerType sends each answer down the taxi path or the generic one. search
 * dispatches a use case tagged with a fresh random id, and the result handlers drop any answer
 * whose id is no longer current. register must come before answers are posted, and setView before
 * anything is shown, since every model passes through the nullable view.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiTripPointRecentSearchAnswer
import fr.ixsator.product.domain.eventbus.answer.taxi.SearchTaxiLocationAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.controller.HistoricController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.search.SearchTripPointModel
import fr.ixsator.product.presentation.model.search.SearchTripPointModelBuilder
import fr.ixsator.product.presentation.view.SearchTripPointFragmentView
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Drives the trip point search opened from the trip planner: shows the recent and favorite points
 * (or the recent taxi places), runs the searches of the context (taxi places for the taxi planner,
 * trip points otherwise) and hands the chosen point back to the view. Only the answer to the latest
 * search is shown.
 */
class SearchTripPointPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: SearchTripPointModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val historicController: HistoricController,
    @Named private val maxResults: Int
) {

    /**
     * While this is null, every model built for it is dropped, so showModel calls made before
     * setView have no effect.
     */
    private var view: SearchTripPointFragmentView? = null
    /**
     * Replaced on every search call, blank or not. An answer to an earlier term then no longer
     * matches, and onSearchTripPointsAnswer and onSearchTaxiLocationAnswer ignore it.
     */
    private var searchId: UUID = UUID.randomUUID()
    /**
     * Stays ADDRESS until initialize runs, so it should be called before search.
     */
    private var searchContextType: SearchContextType = SearchContextType.ADDRESS
    private var tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT
    /**
     * Kept so showSuggestions can put the "my position" item back when suggestion answers arrive
     * later.
     */
    private var userLocation: UserLocation? = null
    /**
     * True only from a non-blank search until its answer or error. It is the only guard on
     * GetTripPointsErrorAnswer, so a blank search clears it to drop a late error.
     */
    private var isSearchLoading: Boolean = false

    /*
    Lifecycle
     */

    fun register() {
        // The bus does not deliver answers posted while this presenter is unregistered, so
        // registering after initialize can miss the suggestion answers.
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun setView(view: SearchTripPointFragmentView?) {
        this.view = view
    }

    /**
     * Shows the title of the context, then asks for the suggestions shown before any search.
     * A known user location puts the "my position" item at the top of them.
     */
    fun initialize(searchContextType: SearchContextType, tripPlannerType: TripPlannerType, userLocation: UserLocation?) {
        this.searchContextType = searchContextType
        this.tripPlannerType = tripPlannerType
        this.userLocation = userLocation
        // The initial model goes first; with a known location the model that has the my-position
        // item then replaces it before suggestions are asked for.
        showModel(modelBuilder.buildInitialModel(searchContextType))
        userLocation?.let { showModel(modelBuilder.buildModelWithMyPositionItem(it, searchContextType, tripPlannerType)) }
        loadSuggestions()
    }

    private fun loadSuggestions() {
        if (tripPlannerType == TripPlannerType.TAXI) {
            // Loads the recent taxi places.
            historicController.clearTripPoints()
        } else {
            // Suggestion filters come from the context's historicFilter, whereas the search
            // filters built in search use isIncludeAll instead.
            historicController.showTripPoints(
                searchContextType.filterType.getTripPointTypeFilter(searchContextType.historicFilter),
                searchContextType.filterType.getTransportModeTypeFilter(searchContextType.historicFilter),
                searchContextType.filterType.getCategoryTypeFilter(searchContextType.historicFilter)
            )
        }
    }

    /*
    Act
     */

    /**
     * A blank term brings the suggestions back; any other term starts a new search and shows the
     * loading state.
     */
    fun search(searchTerm: String?) {
        if (searchTerm.isNullOrBlank()) {
            // A fresh id here makes any answer still in flight for the previous term fail the id
            // check, so it cannot cover the default model.
            searchId = UUID.randomUUID()
            isSearchLoading = false
            showModel(modelBuilder.buildDefaultModel())
            return
        }
        // This id travels with the use case and comes back in the answer, which is how the answer
        // handlers tell the latest search from older ones.
        searchId = UUID.randomUUID()
        if (tripPlannerType == TripPlannerType.TAXI) {
            useCaseRunner.dispatch(useCaseFactory.searchTaxiTripPoint(searchTerm, searchId))
        } else {
            useCaseRunner.dispatch(
                useCaseFactory.searchTripPoints(
                    searchTerm,
                    searchId,
                    searchContextType.filterType.getTripPointTypeFilter(searchContextType.isIncludeAll()),
                    searchContextType.filterType.getTransportModeTypeFilter(),
                    searchContextType.filterType.getCategoryTypeFilter(),
                    false,
                    maxResults,
                    emptyList(),
                    false
                )
            )
        }
        // The loading model replaces the suggestions, and the flag set next lets a later error
        // answer through.
        showModel(modelBuilder.buildLoadingModel())
        isSearchLoading = true
    }

    /**
     * Stores the chosen point in the history (the user's own position excepted) and hands it to
     * the view when it accepts a selection.
     */
    fun selectItem(searchItem: SearchItem) {
        // Without a view the selection is dropped and nothing is stored in the history.
        val view = view ?: return
        if (!view.isPointSelectable()) return
        // Items of any other SearchItem type fall through with no effect.
        when (searchItem) {
            is TaxiTripPointEntity -> {
                if (!searchItem.isMyPosition) {
                    historicController.showTaxiTripPoint(modelBuilder.getTaxiTripPoint(searchItem))
                }
                view.showSelectedPoint(searchItem)
            }
            is TripPointEntity -> {
                if (!searchItem.isMyPosition) {
                    historicController.showTripPoint(modelBuilder.getTripPoint(searchItem))
                }
                view.showSelectedPoint(searchItem)
            }
        }
    }

    private fun showModel(model: SearchTripPointModel) {
        view?.updateModel(model)
    }

    /**
     * Suggestions replace the "my position" item, so it is put back after them.
     */
    private fun showSuggestions(model: SearchTripPointModel) {
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val location = userLocation
        showModel(
            if (location != null) {
                // With a known location the model passed in is not shown as is; the view gets
                // whatever the builder returns with the my-position item.
                modelBuilder.buildModelWithMyPositionItem(location, searchContextType, tripPlannerType)
            } else {
                model
            }
        )
    }

    /*
    Answer
     */

    @Subscribe
    fun onRecentAndFavoriteTripPointsAnswer(answer: GetRecentFavoritesAndNearbyTripPointsAnswer) {
        // Each suggestion answer is taken in only one mode: this one outside the taxi planner,
        // onRecentTaxiTripPointsAnswer only inside it.
        if (tripPlannerType == TripPlannerType.TAXI) return
        // The casts do not check element types, so an element of another type would fail only when
        // the builder uses it.
        @Suppress("UNCHECKED_CAST")
        showSuggestions(
            modelBuilder.buildRecentAndFavoriteTripPoint(
                answer.nearbyTripPoints as List<TripPoint>,
                answer.recentFavorites as List<TripPoint>,
                searchContextType
            )
        )
    }

    @Subscribe
    fun onRecentTaxiTripPointsAnswer(answer: GetTaxiTripPointRecentSearchAnswer) {
        if (tripPlannerType != TripPlannerType.TAXI) return
        showSuggestions(modelBuilder.buildRecentTaxiSearchList(answer.recentSearch, searchContextType))
    }

    @Subscribe
    fun onSearchTripPointsAnswer(answer: GetTripPointsAnswer) {
        // Also drops answers to requests made by other screens, since their ids never equal this
        // one.
        if (answer.requestId != searchId) return
        isSearchLoading = false
        @Suppress("UNCHECKED_CAST")
        val tripPoints = answer.tripPoints as List<TripPoint>
        if (tripPoints.isEmpty()) {
            showModel(modelBuilder.buildNoResultModel(errorElementProvider.noResultError()))
        } else {
            // A null query is passed as an empty string.
            showModel(modelBuilder.buildSearchResultModel(tripPoints, searchContextType, answer.query.orEmpty()))
        }
    }

    /**
     * The error answer carries no search id; it is shown only while a search is loading.
     */
    @Subscribe
    fun onSearchTripPointsErrorAnswer(answer: GetTripPointsErrorAnswer) {
        // Taxi searches report failures through SearchTaxiLocationAnswer, so this answer is
        // ignored in the taxi planner.
        if (tripPlannerType == TripPlannerType.TAXI || !isSearchLoading) return
        isSearchLoading = false
        showModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(answer.statusCode)))
    }

    @Subscribe
    fun onSearchTaxiLocationAnswer(answer: SearchTaxiLocationAnswer) {
        if (answer.searchId != searchId) return
        // The order matters. An account mobility error goes to the view's own error display and no
        // model is shown. A non-success status shows the error model, an empty list the no-result
        // model, and only then are the results shown.
        when {
            answer.errorType.isAccountMobilityError() ->
                view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.errorType))
            !answer.statusCodeType.isSuccess ->
                showModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(answer.statusCodeType)))
            answer.taxiTripPoints.isEmpty() ->
                showModel(modelBuilder.buildNoResultModel(errorElementProvider.noResultError()))
            else ->
                showModel(modelBuilder.buildTaxiSearchResultModel(answer.taxiTripPoints, searchContextType, answer.searchedTerms))
        }
    }
}
