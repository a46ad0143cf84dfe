package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.model.DepartureDate
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ter.TerSearchModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.TerSearchView
import java.util.Date
import javax.inject.Inject

/**
 * The TER search form: by route (stations, date) or by product, with the traveller's age and
 * discount card. The values are kept in the shared search controller so the next screens read
 * them.
 */
class TerSearchPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val errorElementProvider: ErrorElementProvider
) {

    private var view: TerSearchView? = null
    var model = TerSearchModel()
        private set

    fun attachView(view: TerSearchView, config: TerSearchConfig) {
        this.view = view
        model = model.copy(config = config)
    }

    fun detachView() {
        view = null
    }

    /**
     * Reads back the search, which the station, discount card and date screens may have changed.
     */
    fun resume() {
        val search = terSearchController.getSearch()
        model = model.copy(
            age = search.age,
            discountCard = search.discountCard,
            arrivalTerLocation = search.arrivalTerLocation,
            departureTerLocation = search.departureTerLocation,
            departureDate = search.departureDate,
            visualState = VisualState.Result
        )
        view?.updateModel(model)
        view?.showSearchForm()
    }

    fun setAge(age: Int?) {
        terSearchController.setSearch(terSearchController.getSearch().copy(age = age))
        model = model.copy(age = age)
        view?.updateModel(model)
    }

    fun setDepartureDate(date: Date) {
        val departureDate = DepartureDate(date = date)
        terSearchController.setSearch(terSearchController.getSearch().copy(departureDate = departureDate))
        model = model.copy(departureDate = departureDate)
        view?.updateModel(model)
    }

    /**
     * Stores the search for its workflow. Returns false, and tells the view, when the form is not
     * complete.
     */
    fun validateSearch(): Boolean {
        if (!model.isValid()) {
            view?.showNoSearchResults()
            return false
        }
        terSearchController.setSearch(
            terSearchController.getSearch().copy(terWorkflowType = model.config.workflowType)
        )
        terSearchController.setWorkflowType(model.config.workflowType)
        return true
    }
}
