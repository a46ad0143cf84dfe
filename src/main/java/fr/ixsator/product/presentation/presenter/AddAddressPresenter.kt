/*
 * Runs the add-or-edit favourite address screen: the view forwards the initial point, the search
 * result and the chosen icon, and the presenter passes each to the model builder and pushes the
 * resulting model back to the view. The context type set at initialization decides whether saving
 * updates an existing favourite or adds a new one through the favourite controller. A save goes
 * ahead only once an address has been chosen.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.AddAddressModelBuilder
import fr.ixsator.product.presentation.model.favorite.AddAddressViewModel
import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType
import fr.ixsator.product.presentation.view.AddAddressFragmentView
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType
import javax.inject.Inject

/**
 * Adds a favourite address (home, work or another place) or edits one: the address chosen by search,
 * its name and its icon are kept in the model, then saved through the favourite controller.
 */
class AddAddressPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val favoriteController: FavoriteController,
    private val errorElementSource: ErrorElementProvider,
    private val commonLocationPreference: CommonLocationPreference,
    private val addAddressModelBuilder: AddAddressModelBuilder,
    private val useCaseRunner: UseCaseRunner
) {

    /**
     * Null when no view is bound; every view call below is then skipped.
     */
    private var view: AddAddressFragmentView? = null

    /**
     * Stays NEW until initialize sets it; saveAddress reads it to choose between update and add.
     */
    private var contextType = FavoriteAddressContextType.NEW

    fun setView(view: AddAddressFragmentView?) {
        this.view = view
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * EDIT seeds the model from the given point; any other context starts a fresh model and
     * ignores the point.
     */
    fun initialize(tripPointEntity: TripPointEntity, contextType: FavoriteAddressContextType) {
        this.contextType = contextType
        view?.updateModel(
            if (contextType == FavoriteAddressContextType.EDIT) addAddressModelBuilder.initEditModel(tripPointEntity, contextType)
            else addAddressModelBuilder.initModel(contextType)
        )
    }

    fun onAddressSelected(tripPointEntity: TripPointEntity) {
        view?.updateModel(addAddressModelBuilder.buildModelWithAddressSelectedFromSearch(tripPointEntity))
    }

    fun onFavoriteIconSelected(drawableType: SpecificFavoriteDrawableType) {
        view?.updateModel(addAddressModelBuilder.buildModelWithLastSelectedIcon(drawableType))
    }

    fun saveAddress(name: String, model: AddAddressViewModel) {
        // With no chosen address nothing is saved and the view is not told anything.
        if (model.tripPointEntity.isDefault()) return
        // The name goes to the builder first so the trip point read next carries it; the model
        // this returns is not used.
        addAddressModelBuilder.buildModelWithFavoriteName(name)
        val tripPoint = addAddressModelBuilder.getTripPoint()
        // The favourite type comes from the model passed in, while the point comes from the
        // builder.
        val specificFavoriteType = model.selectedFavoriteType.specificFavoriteType
        if (contextType == FavoriteAddressContextType.EDIT) {
            favoriteController.updateTripPointFavorite(tripPoint, specificFavoriteType)
        } else {
            favoriteController.addTripPointFavorite(tripPoint, specificFavoriteType)
        }
        // Reached after either the update or the add call.
        view?.showAddressSaved()
    }
}
