package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModel
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModelBuilder
import fr.ixsator.product.presentation.view.AppView
import javax.inject.Inject

/**
 * Drives the info window of a stop marker: asks the next passing times of the stop and of its
 * physical stops, and adds the stop to or removes it from the favorites. Only the answer for the
 * shown stop is taken.
 */
class StopInfoWindowPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: StopInfoWindowModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val favoriteController: FavoriteController,
    private val permissionsController: PermissionsController,
    private val locationManagerWrapper: LocationManagerWrapper
) {

    private var view: AppView<StopInfoWindowModel>? = null
    private var requestId: Int = 0

    fun setView(view: AppView<StopInfoWindowModel>?) {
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
        refresh()
    }

    /**
     * Asks the passing times at the stop's position; the user's position is used only when the
     * location is on and allowed.
     */
    fun refresh() {
        val entity = modelBuilder.refreshModel().tripPointEntity
        // This window's own id: the stop's details, opened over the window, ask the same stop by its id without the
        // user's position, and their answer must not take the place of the window's.
        requestId = System.identityHashCode(this)
        useCaseRunner.dispatch(
            useCaseFactory.getTripPointRealTime(
                entity.latitude,
                entity.longitude,
                requestId,
                emptyList(),
                listOf(TripPointType.LOGICAL_STOP, TripPointType.PHYSICAL_STOP),
                emptyList(),
                locationManagerWrapper.isLocationEnabled() && permissionsController.hasLocationPermission()
            )
        )
    }

    fun onFavoriteClicked(isFavorite: Boolean) {
        favoriteController.setFavorite(modelBuilder.buildTripPointAsFavorite(), isFavorite)
        modelBuilder.initModel(modelBuilder.refreshModel().tripPointEntity.copy(isFavorite = isFavorite))
    }

    fun getCurrentModel(): StopInfoWindowModel = modelBuilder.refreshModel()

    @Subscribe
    fun onTripPointRealTimeAnswer(answer: GetTripPointRealTimeAnswer) {
        if (answer.tripPointId != requestId) return
        view?.updateModel(modelBuilder.buildWithDataModel(answer.realTimes.filterIsInstance<TripPoint>()))
    }

    @Subscribe
    fun onTripPointRealTimeErrorAnswer(answer: GetTripPointRealTimeErrorAnswer) {
        if (answer.tripPointId != requestId) return
        view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(answer.statusCode)))
    }
}
