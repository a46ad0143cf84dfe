/*
 * Shows the details of a traffic event and completes them with the nearest road. loadTrafficEvent
 * shows a model built from the entity at once, then, when there is an entity, dispatches a nearest
 * road lookup at its coordinates. The answer comes back on the event bus, so onAddressReceived is
 * reached only between onResume and onPause.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsModelBuilder
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.view.TrafficEventDetailsView
import javax.inject.Inject

/**
 * Shows a traffic event at once, then looks up the road nearest to it and adds it to the details.
 */
class TrafficEventDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val trafficEventDetailsModelBuilder: TrafficEventDetailsModelBuilder,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory
) {

    /**
     * Null while detached; updates are dropped then.
     */
    private var view: TrafficEventDetailsView? = null

    fun setView(view: TrafficEventDetailsView?) {
        this.view = view
    }

    fun onResume() {
        eventBus.register(this)
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    fun loadTrafficEvent(trafficEventEntity: TrafficEventEntity?) {
        // The first model is built even for a null entity; only the road lookup is skipped in that
        // case.
        view?.updateModel(trafficEventDetailsModelBuilder.buildFromBundleModel(trafficEventEntity))
        trafficEventEntity?.let {
            useCaseRunner.dispatch(useCaseFactory.getNearestRoad(it.latitude, it.longitude))
        }
    }

    @Subscribe
    fun onAddressReceived(answer: OnAddressReceivedAnswer) {
        // The trip point of the answer is handed to the builder, which gives the model with the
        // road added.
        view?.updateModel(trafficEventDetailsModelBuilder.buildWithDataModel(answer.tripPoint))
    }

    /**
     * Without the road the details stay as they are, without the road line.
     */
    @Subscribe
    fun onAddressNotReceived(answer: OnAddressNotReceivedErrorAnswer) = Unit
}
