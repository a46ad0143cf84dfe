/*
 * Pays an order inside a web page. start seeds the model with the order id and dispatches a
 * payment use case. Its answer arrives through the event bus and yields either a data model for
 * the page or an error model. As the page loads addresses, onUrlLoaded compares each one with the
 * success, error and cancel addresses held in the current model and records the matching order
 * status. On success the card is requested, and the card answer is shown only while that stored
 * status is SUCCESS. viewModelBuilder.currentModel is the state that every handler reads or
 * writes.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.ProcessPaymentAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModel
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModelBuilder
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.view.WebPaymentEShopView
import fr.ixsator.product.presentation.view.type.OrderStatusType

import javax.inject.Inject

/**
 * Pays an e-shop order in the payment provider's web page. The order counts as paid only when
 * the page reaches the success address the server gave; the card is then read again so the view
 * shows the loaded offers.
 */
class WebPaymentEShopPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val eventBus: EventBus,
    private val viewModelBuilder: WebPaymentEShopViewModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val eShopMapper: EShopMapper
) {
    private var view: WebPaymentEShopView? = null

    val model: WebPaymentEShopViewModel
        get() = viewModelBuilder.currentModel

    fun setView(view: WebPaymentEShopView?) {
        this.view = view
    }

    fun start(orderId: Int) {
        // The model is stored on the builder before the view update so that onUrlLoaded and
        // onCardAnswerReceived read this order's model.
        viewModelBuilder.currentModel = viewModelBuilder.buildInitModel(orderId)
        view?.updateModel(viewModelBuilder.currentModel)
        useCaseRunner.dispatch(useCaseFactory.processPayment(orderId))
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * Called for every address the payment page loads.
     */
    fun onUrlLoaded(url: String) {
        val current = viewModelBuilder.currentModel
        // Any url matching none of the three addresses returns early and leaves both the status
        // and the view untouched.
        val status = when {
            // A check only applies when its address is non-empty, because any url starts with an
            // empty prefix. The checks run in order, so a url starting with both the success and
            // the error address counts as SUCCESS.
            current.successUrl.isNotEmpty() && url.startsWith(current.successUrl) -> OrderStatusType.SUCCESS
            current.errorUrl.isNotEmpty() && url.startsWith(current.errorUrl) -> OrderStatusType.FAILURE
            current.cancelUrl.isNotEmpty() && url.startsWith(current.cancelUrl) -> OrderStatusType.CANCELLED
            else -> return
        }
        // The status is saved before the card is requested, because onCardAnswerReceived checks it
        // to decide whether to show the card.
        viewModelBuilder.currentModel = current.copy(orderStatus = status)
        when (status) {
            OrderStatusType.SUCCESS -> {
                view?.showPaymentPending()
                // The card answer comes back through onCardAnswerReceived, and the view shows the
                // payment as pending until then.
                useCaseRunner.dispatch(useCaseFactory.getCard(true))
            }
            else -> {
                // Failure and cancellation get the same treatment: an error model built from the
                // default error, plus that error shown on the view.
                val model = viewModelBuilder.buildErrorModel(errorElementProvider.defaultError())
                view?.updateModel(model)
                view?.showError(errorElementProvider.defaultError())
            }
        }
    }

    @Subscribe
    fun onProcessPaymentAnswerReceived(answer: ProcessPaymentAnswer) {
        val setup = answer.webViewSetup
        // Both a success status and a non-null setup are needed, so a success without a setup
        // takes the error branch.
        if (answer.statusCodeType.isSuccess() && setup != null) {
            view?.updateModel(viewModelBuilder.buildDataModel(setup))
        } else {
            // The server's message is used when there is one; otherwise the default error is used.
            val error = answer.errorMessage?.let { errorElementProvider.messageError(it) } ?: errorElementProvider.defaultError()
            view?.updateModel(viewModelBuilder.buildErrorModel(error))
        }
    }

    @Subscribe
    fun onCardAnswerReceived(answer: GetEShopCardAnswer) {
        // Card answers that arrive while the stored status is not SUCCESS are ignored.
        if (viewModelBuilder.currentModel.orderStatus != OrderStatusType.SUCCESS) return
        answer.EShopCard?.let { view?.showPaymentCard(eShopMapper.toCardEntity(it)) }
    }
}
