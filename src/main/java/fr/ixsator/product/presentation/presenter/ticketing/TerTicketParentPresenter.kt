/*
 * Keeps a nullable reference to the view between attachView and destroy, so every call to the view
 * is skipped while none is attached. resume hands the view a fresh TerTicketParentModel, and
 * openSearch asks the view to show the point search for the given context. onPointSelected turns
 * the picked point into a TerLocation and writes it to the search controller as the arrival or the
 * departure.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerTicketParentModel
import fr.ixsator.product.presentation.view.TerTicketParentView
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * Parent of the TER ticket pager: opens the trip point search for a departure or an arrival and
 * puts the chosen point into the current search.
 */
class TerTicketParentPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val terEntityMapper: TerEntityMapper
) {
    /**
     * Null before attachView and after destroy; every use goes through ?. so calls made then do
     * nothing.
     */
    private var view: TerTicketParentView? = null

    fun attachView(view: TerTicketParentView) {
        this.view = view
    }

    fun resume() {
        // A new default model on each resume, so the view is reset rather than left as it was
        // before.
        view?.updateModel(TerTicketParentModel())
    }

    fun destroy() {
        view = null
    }

    fun openSearch(searchContextType: SearchContextType) {
        view?.showSearchContext(searchContextType)
    }

    fun onPointSelected(pointEntity: PointEntity, searchContextType: SearchContextType) {
        // The point's name becomes the label and its id becomes the trip point logical id.
        val location = TerLocation(label = pointEntity.name, tripPointLogicalId = pointEntity.id)
        when (searchContextType) {
            // Only ARRIVAL sets the arrival; every other context value sets the departure.
            SearchContextType.ARRIVAL -> terSearchController.setArrival(location)
            else -> terSearchController.setDeparture(location)
        }
    }
}
