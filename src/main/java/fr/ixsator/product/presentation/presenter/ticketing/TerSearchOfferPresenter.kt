/*
 * Drives the TER offer search form, whose values live in the shared TerSearchController while
 * model mirrors them for display. attachView picks the view type from family and geography and
 * subscribes to the controller, whose callback fills the departure set and the period list. Each
 * setter writes the search to the controller first and then copies it back into model, so the
 * model never gets ahead of the controller. Every model change goes through render, which also
 * recomputes whether the search button is enabled. Coroutines run on the main dispatcher under a
 * Job that detachView cancels and replaces.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.DepartureDate
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerPeriodEntity
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ter.TerSearchOfferModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.TerSearchOfferView
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferViewType
import fr.ixsator.product.presentation.view.type.SearchContextType
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Search of a TER product's offers: departure and arrival (or zone), the trains at each station,
 * then a date (ticket) or a period (subscription). The search button is enabled once the form is
 * complete.
 */
class TerSearchOfferPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val errorElementProvider: ErrorElementProvider,
    private val terEntityMapper: TerEntityMapper,
    private val dateTimeManager: DateTimeManager
) : CoroutineScope {

    /**
     * Replaced after cancel, because a cancelled Job would cancel every coroutine launched later
     * in this scope.
     */
    private var job = Job()
    private var view: TerSearchOfferView? = null
    var model = TerSearchOfferModel()
        private set

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: TerSearchOfferView, config: TerSearchConfig.ProductSearch, geographyType: TerGeographyType) {
        this.view = view
        // The view type is computed once per attach and shown before the first model.
        val viewType = TerSearchOfferViewType.from(config.familyType, geographyType)
        model = model.copy(config = config, viewType = viewType, terSearch = terSearchController.getSearch())
        view.showOfferViewType(viewType)
        view.updateModel(model)
        // The callback gets an error or null. On null, the departure set is read from the
        // controller and each of its periods is mapped for the period picker.
        terSearchController.observe(this) { error ->
            if (error != null) {
                showError(error)
                return@observe
            }
            val departureSet = terSearchController.getDepartureSet()
            model = model.copy(
                departureSet = departureSet,
                terPeriodEntities = departureSet.periods.map { terEntityMapper.toTerPeriodEntity(it) },
                visualState = VisualState.Result
            )
            render()
        }
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    /**
     * Reads back the search after the station and service screens, and asks which trains serve the
     * chosen stations.
     */
    fun resume() {
        model = model.copy(terSearch = terSearchController.getSearch())
        render()
        val search = model.terSearch
        // A station still at TerLocation.DEFAULT counts as not chosen and is not queried, so its
        // availability flag keeps its previous value.
        if (search.departureTerLocation != TerLocation.DEFAULT) {
            terSearchController.searchWithContext(this, SearchContextType.TER_DEPARTURE) { error ->
                model = model.copy(isDepartureServicesAvailable = error == null && terSearchController.getSearchResults().isNotEmpty())
                render()
            }
        }
        if (search.arrivalTerLocation != TerLocation.DEFAULT) {
            terSearchController.searchWithContext(this, SearchContextType.ARRIVAL) { error ->
                model = model.copy(isArrivalServicesAvailable = error == null && terSearchController.getHistory().isNotEmpty())
                render()
            }
        }
    }

    /** The trains kept at the departure (TER_DEPARTURE) or at the arrival station. */
    fun selectServices(searchContextType: SearchContextType, services: List<TerServiceEntity>) {
        val search = terSearchController.getSearch()
        // Only the code and label are carried over from each entity.
        val terServices = services.map { TerService(it.code, it.label) }
        terSearchController.setSearch(
            if (searchContextType == SearchContextType.TER_DEPARTURE) search.copy(departureServices = terServices)
            else search.copy(arrivalServices = terServices)
        )
        model = model.copy(terSearch = terSearchController.getSearch())
        render()
    }

    /** The trains offered at the departure (TER_DEPARTURE) or at the arrival station. */
    fun servicesOf(searchContextType: SearchContextType): List<TerServiceEntity> =
        (if (searchContextType == SearchContextType.TER_DEPARTURE) terSearchController.getSearchResults() else terSearchController.getHistory())
            .map { TerServiceEntity(it.code, it.label) }

    /** The trains already kept at the departure (TER_DEPARTURE) or at the arrival station. */
    fun selectedServicesOf(searchContextType: SearchContextType): List<TerServiceEntity> =
        (if (searchContextType == SearchContextType.TER_DEPARTURE) model.terSearch.departureServices else model.terSearch.arrivalServices)
            .map { TerServiceEntity(it.code, it.label) }

    fun selectPeriod(period: TerPeriodEntity) {
        terSearchController.setSearch(terSearchController.getSearch().copy(period = terEntityMapper.toTerPeriod(period)))
        // Both the domain period in the search and the picked entity are stored; the entity is
        // kept in model for the view.
        model = model.copy(selectedPeriodEntity = period, terSearch = terSearchController.getSearch())
        render()
    }

    fun selectDate(date: Date) {
        // The chosen date replaces the search's departure date with a new DepartureDate.
        terSearchController.setSearch(terSearchController.getSearch().copy(departureDate = DepartureDate(date = date)))
        model = model.copy(terSearch = terSearchController.getSearch())
        render()
    }

    /**
     * Sends the search; [onOffersFound] runs once offers came back, the first of which is then
     * the search's ticket.
     */
    fun search(onOffersFound: () -> Unit) {
        // Nothing is sent while the form is incomplete, so this guard and the button state both
        // follow isSearchButtonEnabled.
        if (!model.isSearchButtonEnabled()) return
        view?.showOfferLoading()
        terSearchController.search(this) { error ->
            view?.hideOfferLoading()
            // Loading is hidden first in every outcome. Unlike showError, a mobility error here
            // takes the place of the offer-unavailable message instead of being added to it.
            when {
                error != null -> {
                    if (error.cmErrorType.isAccountMobilityError()) {
                        view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                    } else {
                        view?.showOfferUnavailable()
                    }
                }
                // A successful search with no offers is reported on its own and does not run
                // onOffersFound.
                terSearchController.getOfferResult().offers.isEmpty() -> view?.showNoOffers()
                else -> onOffersFound()
            }
        }
    }

    /**
     * Used for errors from the controller's observe: a mobility error gets its own view call, and
     * the form also switches to the error state.
     */
    private fun showError(error: GenericErrorAnswer) {
        if (error.cmErrorType.isAccountMobilityError()) {
            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
        }
        model = model.copy(visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType)))
        render()
    }

    private fun render() {
        view?.updateModel(model)
        // Kept beside updateModel so that the button follows every model change.
        view?.setSearchEnabled(model.isSearchButtonEnabled())
    }
}
