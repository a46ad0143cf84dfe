/*
 * Searches for points of interest around a position and keeps the result as a model. Every change
 * goes through update, which stores the new model and pushes it to the view. attachView registers
 * on the event bus and resets the model to the initial one. detachView unregisters and drops the
 * view, after which answers are ignored. search shows a loading model and dispatches one request.
 * Its answer builds either an error model with a no-results state or a data model shown on the
 * map.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModel
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModelBuilder
import fr.ixsator.product.presentation.view.AroundMeEShopView
import fr.ixsator.product.presentation.view.type.AroundMeType
import javax.inject.Inject

/**
 * The shops and ticket terminals around a position, on a map and in a list; the user switches
 * between shops and terminals.
 */
class AroundMeEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: AroundMeEShopModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) {

    companion object {
        /**
         * Cap on the number of places asked for in one search.
         */
        private const val MAX_COUNT = 50
    }

    private var view: AroundMeEShopView? = null
    /**
     * Kept so that the error model can reuse the current visual state. The same initial model is
     * built again on attachView.
     */
    private var model: AroundMeEShopModel = modelBuilder.buildInitialModel()

    fun attachView(view: AroundMeEShopView) {
        this.view = view
        eventBus.register(this)
        update(modelBuilder.buildInitialModel())
    }

    fun detachView() {
        eventBus.unregister(this)
        view = null
    }

    fun search(latitude: Double, longitude: Double) {
        view?.showLoading()
        update(modelBuilder.buildLoadingModel())
        // The builder's perimeter fills both perimeter arguments of the request. Only POI trip
        // points are requested, the other lists are empty and the last argument is 0.
        val perimeter = modelBuilder.perimeterInMeter.toDouble()
        useCaseRunner.dispatch(
            useCaseFactory.getAroundMe(
                emptyList(), MAX_COUNT, latitude, longitude, false,
                listOf(TripPointType.POI), emptyList(), perimeter, perimeter, 0
            )
        )
    }

    @Subscribe
    fun onAroundMeAnswerReceived(answer: GetAroundMeAnswer) {
        // With no view attached, the answer is ignored and the stored model is left unchanged. The
        // view is captured once, so it stays non-null through the handler.
        val view = view ?: return
        view.hideLoading()
        // Elements that are not TripPoint are dropped. An answer with none left is treated as no
        // results, and the error model is built from the visual state of the current model.
        val places = answer.places.filterIsInstance<TripPoint>()
        if (places.isEmpty()) {
            update(modelBuilder.buildErrorModel(errorElementProvider.aroundMeError(AroundMeType.TICKETING, view, model.aroundMeEShopVisualState), true))
            view.showNoResults()
        } else {
            update(modelBuilder.buildWithDataModel(places, view))
            view.showMap()
        }
    }

    fun switchPoiType() {
        val view = view ?: return
        // Ignored when no view is attached; otherwise the builder returns the model with the POI
        // type switched.
        update(modelBuilder.buildModelWithPoiOfNetworkSwitched(view))
    }

    fun closeInformationMessage() {
        update(modelBuilder.buildModelWithNoeShopMessage())
    }

    /**
     * The single path for model changes, so the stored model and the view stay in step. With no
     * view, only the stored model changes.
     */
    private fun update(newModel: AroundMeEShopModel) {
        model = newModel
        view?.updateModel(newModel)
    }
}
