/*
 * Lists a card's offers by contract through the builder, which holds the card, the contract list
 * and the selected index in its current model. start dispatches one request, and the subscribers
 * below handle its contract, offer and basket answers while the presenter is registered between
 * resume and pause. pause also cancels running requests. Selecting a contract reloads its offers.
 * Adding an item dispatches it with the selected contract's id, and the basket answer updates the
 * offer count shown.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.GetAvailableOffersAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetBasketEShopAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetCEBAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.eshop.CEB
import fr.ixsator.product.domain.model.eshop.EShopOffer
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModel
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModelBuilder
import fr.ixsator.product.presentation.view.OfferListEShopFragmentView

import javax.inject.Inject

/**
 * Lists the offers that can be loaded on a card, by contract (CEB), and fills the basket.
 */
class OfferListEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: OfferListEShopModelBuilder,
    private val cancellableRequestController: CancellableRequestController
) {
    /**
     * Null-safe view: answers that arrive with no view set are not shown.
     */
    private var view: OfferListEShopFragmentView? = null

    val model: OfferListEShopModel
        get() = modelBuilder.currentModel

    fun setView(view: OfferListEShopFragmentView?) {
        this.view = view
    }

    /**
     * Loads the contracts, the offers of the card's contract and the basket in one request.
     */
    fun start(card: EShopCardEntity) {
        view?.updateModel(modelBuilder.initModel(card))
        view?.showLoading()
        // A card without a default contract sends an empty string; the last argument is null.
        useCaseRunner.dispatch(useCaseFactory.getOfferListData(card.cardId.toString(), card.defaultCeb ?: "", null))
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
        // Running requests are dropped along with the bus registration.
        cancellableRequestController.cancelAll()
    }

    fun onCEBSelected(selectedCEBIndex: Int) {
        val current = modelBuilder.currentModel
        // A model without a card, or an index outside the contract list, is ignored. For example,
        // index 3 with two contracts does nothing.
        val card = current.eShopCardEntity ?: return
        val ceb = current.cebList.getOrNull(selectedCEBIndex) ?: return
        // The selected index is stored in the loading model before the offers are requested.
        view?.updateModel(modelBuilder.buildModelWithOfferLoading(selectedCEBIndex))
        useCaseRunner.dispatch(useCaseFactory.getAvailableOffers(card.cardId.toString(), ceb.id, true))
    }

    fun addItemToBasket(itemId: Int, quantity: Int) {
        val current = modelBuilder.currentModel
        // Uses the contract at the model's selected index. If that index is out of range, nothing
        // is sent and no loading is shown.
        val ceb = current.cebList.getOrNull(current.selectedCEBIndex) ?: return
        view?.showLoading()
        useCaseRunner.dispatch(useCaseFactory.addItemToBasket(itemId, quantity, ceb.id))
    }

    @Subscribe
    fun onCEBAnswerReceived(answer: GetCEBAnswer) {
        // On success, loading stays shown; only the failure branch here and the offers and basket
        // handlers hide it.
        if (answer.statusCodeType.isSuccess()) {
            // Elements that are not CEB are dropped before the contracts are built into the model.
            view?.updateModel(modelBuilder.buildModelWithCEB(answer.cebList.filterIsInstance<CEB>()))
        } else {
            view?.hideLoading()
            view?.showStatusError(answer.statusCodeType)
        }
    }

    @Subscribe
    fun onAvailableOffersAnswerReceived(answer: GetAvailableOffersAnswer) {
        view?.hideLoading()
        if (answer.statusCodeType.isSuccess()) {
            // Elements that are not EShopOffer are dropped before the list is built.
            view?.updateModel(modelBuilder.buildModelWithOfferList(answer.EShopOfferList.filterIsInstance<EShopOffer>()))
        } else {
            view?.showStatusError(answer.statusCodeType)
        }
    }

    @Subscribe
    fun onBasketAnswerReceived(answer: GetBasketEShopAnswer) {
        view?.hideLoading()
        if (answer.statusCodeType.isSuccess()) {
            val model = modelBuilder.buildModelWithBasket(answer.basketEShop)
            view?.updateModel(model)
            // The count is the number of offer items in the rebuilt basket; for example, a basket
            // with three items shows 3.
            view?.showOfferCount(model.basketEntity.offerItemEntityList.size)
        } else {
            view?.showStatusError(answer.statusCodeType)
        }
    }
}
