package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.FavoriteItemList
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModelBuilder
import fr.ixsator.product.presentation.view.FavoriteListFragmentView
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.callback.FavoriteListAdapterCallback
import javax.inject.Inject

/**
 * Drives one page of the favorites pager: builds its model from the items the pager hands over
 * and forwards the row clicks to the page, which passes them on to the favorites screen.
 */
class FavoriteListFragmentPresenter @Inject constructor(
    private val modelBuilder: FavoriteListFragmentModelBuilder,
    private val eventBus: EventBus
) : FavoriteListAdapterCallback {

    /**
     * Calls made while no view is attached are dropped.
     */
    private var view: FavoriteListFragmentView? = null

    fun setView(view: FavoriteListFragmentView?) {
        this.view = view
    }

    fun onResume() {
        eventBus.register(this)
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * While loading the page shows its progress bar; an empty list shows the page's own error.
     */
    fun loadFavorites(positionType: FavoritePagerPositionType, favoriteItems: List<FavoriteItemList>, isLoading: Boolean) {
        view?.updateModel(modelBuilder.buildInitialModel(positionType, favoriteItems, isLoading))
    }

    override fun onFavoriteClicked(tripPointEntity: TripPointEntity) {
        view?.showTripPoint(tripPointEntity)
    }

    override fun onFavoriteToggled(type: SpecificFavoriteType?, isToggled: Boolean) {
        type?.let { view?.setFavoriteFilter(it, isToggled) }
    }

    /**
     * The page's add button is handled by the page itself.
     */
    override fun onAddFavoriteClicked() = Unit
}
