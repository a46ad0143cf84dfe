/*
 * Keeps the basket of a card on screen. initModel builds the model from the card and the basket.
 * resume registers on the event bus and pushes the builder's current model again. removeItem
 * dispatches the removal of one item, identified by its index. The removal answer hides loading
 * and either rebuilds the model from the returned basket or shows an error. pause unregisters and
 * cancels the controller's running requests.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.RemoveItemFromBasketAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.BasketEShopModel
import fr.ixsator.product.presentation.model.eshop.BasketEShopModelBuilder
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.view.BasketEShopFragmentView

import javax.inject.Inject

/**
 * Shows the e-shop basket of a card and removes items from it. The payment itself is opened by
 * the view with the basket's id.
 */
class BasketEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: BasketEShopModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val cancellableRequestController: CancellableRequestController
) {
    /**
     * Null-safe view: answers that arrive with no view set are not shown.
     */
    private var view: BasketEShopFragmentView? = null

    /**
     * Read from the builder on each access.
     */
    val model: BasketEShopModel
        get() = modelBuilder.currentModel

    fun setView(view: BasketEShopFragmentView?) {
        this.view = view
    }

    fun initModel(card: EShopCardEntity, basket: BasketEntity) {
        view?.updateModel(modelBuilder.initModel(card, basket))
    }

    fun resume() {
        eventBus.register(this)
        // Redraws the basket as last built, including removals done before the pause.
        view?.updateModel(modelBuilder.currentModel)
    }

    /**
     * Requests still running are dropped: their answers would reach no view.
     */
    fun pause() {
        eventBus.unregister(this)
        cancellableRequestController.cancelAll()
    }

    /**
     * The index is sent as given; it is not checked against the basket's size here.
     */
    fun removeItem(itemIndex: Int) {
        view?.showLoading()
        useCaseRunner.dispatch(useCaseFactory.removeItemFromBasket(itemIndex))
    }

    @Subscribe
    fun onRemoveItemFromBasketAnswerReceived(answer: RemoveItemFromBasketAnswer) {
        view?.hideLoading()
        if (answer.statusCodeType.isSuccess()) {
            // The model is rebuilt from the basket returned in the answer, not by dropping the
            // index locally.
            view?.updateModel(modelBuilder.removeItemFromBasket(answer.basketEShop))
        } else {
            // Shows the answer's message when present, else the default error element.
            view?.showError(
                answer.errorMessage?.let { errorElementProvider.messageError(it) }
                    ?: errorElementProvider.defaultError()
            )
        }
    }
}
