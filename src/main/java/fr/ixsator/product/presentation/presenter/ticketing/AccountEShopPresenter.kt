/*
 * Shows the user's e-shop card and its basket. start pushes a model built from the card and, when
 * a card is given, requests its basket by card id; the basket answer rebuilds the model or shows
 * an error. resume registers on the event bus and pushes the builder's initial model, and pause
 * unregisters, so answers are handled only in between. The builder keeps the current model, which
 * model, onBasketClicked and removeCard read. A successful card removal sends the view to login.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.GetBasketEShopAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.RemoveCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModel
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModelBuilder
import fr.ixsator.product.presentation.view.AccountEShopFragmentView

import javax.inject.Inject

/**
 * Shows the user's card (holder, offers on the card) and its basket; lets the user unlink the card.
 */
class AccountEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val modelBuilder: AccountEShopViewModelBuilder,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val errorElementProvider: ErrorElementProvider
) {
    /**
     * Null-safe view: an answer that arrives with no view set is not shown.
     */
    private var view: AccountEShopFragmentView? = null

    /**
     * Read from the builder on each access, so it always reflects the last model built.
     */
    val model: AccountEShopViewModel
        get() = modelBuilder.currentModel

    fun setView(view: AccountEShopFragmentView?) {
        this.view = view
    }

    /**
     * With a null card, only the model is built and no basket request is dispatched. The card id
     * is sent as a string.
     */
    fun start(card: EShopCardEntity?) {
        view?.updateModel(modelBuilder.buildDataModel(card))
        card?.let { useCaseRunner.dispatch(useCaseFactory.getBasketForCard(it.cardId.toString())) }
    }

    fun resume() {
        eventBus.register(this)
        // The initial model is pushed again on every resume, after registering on the bus.
        view?.updateModel(modelBuilder.buildInitialModel())
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun onBasketClicked() {
        view?.showBasket(modelBuilder.currentModel.basketEntity)
    }

    fun removeCard() {
        // The card id comes from the builder, so a card must already have been built into the
        // model by start.
        useCaseRunner.dispatch(useCaseFactory.removeCard(modelBuilder.getCardId()))
    }

    @Subscribe
    fun onBasketAnswerReceived(answer: GetBasketEShopAnswer) {
        if (answer.statusCodeType.isSuccess()) {
            view?.updateModel(modelBuilder.buildModelWithBasket(answer.basketEShop))
        } else {
            // Shows the answer's own error message when it has one, and the default error element
            // otherwise.
            view?.showError(answer.errorMessage?.let { errorElementProvider.messageError(it) } ?: errorElementProvider.defaultError())
        }
    }

    @Subscribe
    fun onRemoveCardAnswerReceived(answer: RemoveCardAnswer) {
        if (answer.statusCode.isSuccess()) {
            view?.navigateToLogin()
        } else {
            // Same fallback as for the basket: the answer's message if present, else the default
            // error.
            view?.showError(answer.message?.let { errorElementProvider.messageError(it) } ?: errorElementProvider.defaultError())
        }
    }
}
