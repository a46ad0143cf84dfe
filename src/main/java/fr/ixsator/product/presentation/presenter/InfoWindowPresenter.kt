package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.controller.TrainStationManager
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.InfoWindowModelBuilder
import fr.ixsator.product.presentation.view.InfoWindowView
import javax.inject.Inject

/**
 * Drives the info window of a place, parking, airport, train station or bike station marker: shows
 * its trip point and adds it to or removes it from the favorites.
 */
class InfoWindowPresenter @Inject constructor(
    private val modelBuilder: InfoWindowModelBuilder,
    private val favoriteController: FavoriteController,
    private val trainStationManager: TrainStationManager,
    private val eventBus: EventBus
) {

    private var view: InfoWindowView? = null

    fun setView(view: InfoWindowView?) {
        this.view = view
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun initialize(tripPointEntity: TripPointEntity) {
        view?.updateModel(modelBuilder.initModel(tripPointEntity))
    }

    /**
     * Toggles the favorite state of the shown trip point. A train station goes through its
     * manager, which knows the station behind the stop.
     */
    fun onFavoriteClicked() {
        val entity = modelBuilder.refreshModel().tripPointEntity
        val favorite = !entity.isFavorite
        if (entity.isTrainStationAsLogicalStop || entity.isTrainStationAsPhysicalStop) {
            trainStationManager.setStationFavorite(
                favorite,
                modelBuilder.getTripPointAsFavorite(trainStationManager.toTripPoint(entity))
            )
        } else {
            modelBuilder.getTripPointAsFavorite(null)?.let { favoriteController.setFavorite(it, favorite) }
        }
        view?.updateModel(modelBuilder.initModel(modelBuilder.refreshModel().tripPointEntity.copy(isFavorite = favorite)))
    }

    @Subscribe
    internal fun onFavoriteAdded(answer: AddFavoriteAnswer) {
        view?.updateModel(modelBuilder.refreshModel())
    }

    @Subscribe
    internal fun onFavoriteDeleted(answer: DeleteFavoriteAnswer) {
        view?.updateModel(modelBuilder.refreshModel())
    }
}
