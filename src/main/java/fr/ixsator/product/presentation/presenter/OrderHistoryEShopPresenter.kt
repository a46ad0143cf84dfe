/*
 * Shows the card's e-shop order history and sends receipts for single orders. resume registers
 * with the event bus. It then either shows the model the builder already holds or, when the
 * builder holds no invoice, shows the initial model and requests the history. The answer arrives
 * at onOrderHistoryAnswerReceived. The fields page, isLoading and hasMorePages gate loadNextPage,
 * and cardId must be set before resume because every request is built from it.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.GetOrderHistoryAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.SendReceiptAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModel
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModelBuilder
import fr.ixsator.product.presentation.view.OrderHistoryEShopFragmentView

import javax.inject.Inject

/**
 * Loads the e-shop order history of the card; the request names only the card, so its answer is the whole history.
 */
class OrderHistoryEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val orderHistoryModelBuilder: OrderHistoryModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) {
    private var view: OrderHistoryEShopFragmentView? = null
    /**
     * Page number of the latest request; stepped back by one when that request fails.
     */
    private var page = FIRST_PAGE
    /**
     * True from dispatch until an answer arrives, so loadNextPage sends no second request
     * meanwhile.
     */
    private var isLoading = false
    /**
     * Set to false by every successful answer, after which loadNextPage sends nothing.
     */
    private var hasMorePages = true
    var cardId = 0

    val model: OrderHistoryModel
        get() = orderHistoryModelBuilder.currentModel

    fun setView(view: OrderHistoryEShopFragmentView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
        if (orderHistoryModelBuilder.currentModel.invoiceEntities.isEmpty()) {
            view?.updateModel(orderHistoryModelBuilder.buildInitialModel())
            loadPage(FIRST_PAGE)
        } else {
            view?.updateModel(orderHistoryModelBuilder.currentModel)
        }
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun loadNextPage() {
        if (!isLoading && hasMorePages) loadPage(page + 1)
    }

    fun sendReceipt(orderId: Int) {
        useCaseRunner.dispatch(useCaseFactory.sendReceipt(orderId))
    }

    private fun loadPage(pageToLoad: Int) {
        isLoading = true
        page = pageToLoad
        useCaseRunner.dispatch(useCaseFactory.getOrderHistory(cardId))
    }

    @Subscribe
    fun onOrderHistoryAnswerReceived(answer: GetOrderHistoryAnswer) {
        isLoading = false
        if (!answer.statusCode.isSuccess()) {
            // Example: a failed request for page 2 leaves page at 1, so the next loadNextPage asks
            // for page 2 again.
            page -= 1
            // The server message is shown when one is given, otherwise the default error.
            view?.updateModel(orderHistoryModelBuilder.buildErrorModel(
                answer.errorMessage?.let { errorElementProvider.messageError(it) } ?: errorElementProvider.defaultError()))
            return
        }
        val invoices = answer.invoicesList.filterIsInstance<Invoice>()
        hasMorePages = false
        // The no-result state is used only for the first page; an empty later page is still built
        // into the invoice model.
        if (invoices.isEmpty() && page == FIRST_PAGE) {
            view?.updateModel(orderHistoryModelBuilder.buildNoResultModel(errorElementProvider.emptyError()))
            view?.showEmptyHistory()
        } else {
            view?.updateModel(orderHistoryModelBuilder.buildModelWithInvoices(invoices))
            view?.showOrders()
        }
    }

    @Subscribe
    fun onSendReceiptAnswerReceived(answer: SendReceiptAnswer) {
        // A successful receipt changes nothing on screen; only a failure updates the model.
        if (!answer.statusCodeType.isSuccess()) {
            view?.updateModel(orderHistoryModelBuilder.buildErrorModel(
                answer.errorMessage?.let { errorElementProvider.messageError(it) } ?: errorElementProvider.defaultError()))
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
