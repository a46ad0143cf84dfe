/*
 * Lets the user pick a departure or arrival location for the chosen TER product. attachView builds
 * the model from the search context and the shared search, and loads the full location list once.
 * It then collects the view's query flow, so each typed text filters that list locally with no new
 * request. The model keeps the whole list and the filtered list side by side, and filtering always
 * starts from the whole list. selectLocation hands the chosen entity back to the controller as a
 * departure or an arrival, according to the same context type.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.ter.TerArrivalSet
import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerLocationSearchModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.TerLocationSearchView
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Picks the departure or the arrival of a TER product: loads the stations or zones the product
 * serves, filters them with the text the user types, and stores the chosen one in the search.
 */
class TerLocationSearchPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val terSearchController: TerSearchController,
    private val terEntityMapper: TerEntityMapper,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    private var job = Job()
    private var view: TerLocationSearchView? = null
    private var model = TerLocationSearchModel()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: TerLocationSearchView, searchContextType: SearchContextType) {
        this.view = view
        // The model is rebuilt, not copied, so a previous location list or filtered result does
        // not survive a new attach.
        model = TerLocationSearchModel(searchContextType = searchContextType, terSearch = terSearchController.getSearch())
        view.updateModel(model)
        loadLocations()
        launch {
            // A null query is treated as empty text, which shows the whole list.
            view.observeLocationSearch().collect { query -> filter(query?.toString().orEmpty()) }
        }
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    private fun loadLocations() {
        val search = model.terSearch
        // The departure answer's correlation id is written into the shared search. The arrival
        // branch sends the correlation id and departure code from the search that was read at
        // attach.
        launch {
            if (model.searchContextType == SearchContextType.TER_DEPARTURE) {
                useCaseFactory.getTerDepartures(search.product.reference).runWithDispatcher().foldSuspend(
                    { error: GenericErrorAnswer -> showError(error) },
                    { departures: TerDepartureSet ->
                        terSearchController.setSearch(terSearchController.getSearch().copy(correlationId = departures.correlationId))
                        showLocations(departures.departures)
                    }
                )
            } else {
                useCaseFactory.getTerArrivals(search.correlationId, search.product.reference, search.departureTerLocation.code)
                    .runWithDispatcher().foldSuspend(
                        { error: GenericErrorAnswer -> showError(error) },
                        { arrivals: TerArrivalSet -> showLocations(arrivals.arrivals) }
                    )
            }
        }
    }

    private fun showLocations(locations: List<TerLocation>) {
        val entities = locations.map { terEntityMapper.toTerLocationEntity(it) }
        // Both lists start out equal, so the screen shows every location until the user types.
        model = model.copy(wholeTerLocations = entities, autoCompleteLocationList = entities, visualState = VisualState.Result)
        view?.updateModel(model)
    }

    private fun showError(error: GenericErrorAnswer) {
        // A mobility error gets its own view call, and the screen still switches to the error
        // state.
        if (error.cmErrorType.isAccountMobilityError()) {
            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
        }
        model = model.copy(visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType)))
        view?.updateModel(model)
    }

    private fun filter(query: String) {
        // The blank check uses the raw text but matching uses the trimmed text. For example, "
        // par " keeps every label that contains "par" in any case, such as one starting with
        // "Paris".
        val matching = if (query.isBlank()) model.wholeTerLocations
        else model.wholeTerLocations.filter { it.label.contains(query.trim(), ignoreCase = true) }
        model = model.copy(autoCompleteLocationList = matching)
        view?.updateModel(model)
    }

    fun selectLocation(entity: TerLocationEntity) {
        val location = terEntityMapper.toTerLocation(entity)
        // Every context other than TER_DEPARTURE is stored as the arrival.
        if (model.searchContextType == SearchContextType.TER_DEPARTURE) {
            terSearchController.setDeparture(location)
        } else {
            terSearchController.setArrival(location)
        }
    }
}
