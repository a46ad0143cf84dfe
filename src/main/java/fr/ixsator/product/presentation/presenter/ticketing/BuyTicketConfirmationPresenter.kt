/*
 * Shows a purchase confirmation. start pushes the initial model for the guest flag and transaction
 * reference, then launches a coroutine on the main dispatcher that fetches the payment receipt.
 * The result is folded into two branches: an error only hides loading, while a receipt is built
 * into the result model, pushed to the view and shown. stop cancels the running job and replaces
 * it, so the presenter can be started again.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.presentation.model.ticketing.BuyTicketConfirmationModelBuilder
import fr.ixsator.product.presentation.view.BuyTicketConfirmationView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Confirms a ticket purchase: reads the payment receipt of the transaction and shows it.
 */
class BuyTicketConfirmationPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: BuyTicketConfirmationModelBuilder
) : CoroutineScope {

    /**
     * stop replaces it after cancelling, because a coroutine launched in a cancelled Job is
     * cancelled at once.
     */
    private var job = Job()
    private var view: BuyTicketConfirmationView? = null

    /**
     * The main dispatcher runs the view calls in the fold on the main thread. The job ties each
     * coroutine launched here to stop.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun setView(view: BuyTicketConfirmationView?) {
        this.view = view
    }

    fun start(isGuestMode: Boolean, transactionReference: String) {
        view?.updateModel(modelBuilder.initModel(isGuestMode, transactionReference))
        loadReceipt(transactionReference)
    }

    private fun loadReceipt(transactionReference: String) {
        view?.showLoading()
        launch {
            // An error gets no message: loading is hidden and no receipt is shown.
            useCaseFactory.getPaymentReceipt(transactionReference).runWithDispatcher().foldSuspend(
                { _: GenericErrorAnswer ->
                    view?.hideLoading()
                },
                { receipt: PaymentReceipt ->
                    view?.hideLoading()
                    val model = modelBuilder.buildResultModel(receipt)
                    view?.updateModel(model)
                    // The receipt shown is the one held by the built model.
                    view?.showReceipt(model.paymentReceipt)
                }
            )
        }
    }

    fun stop() {
        job.cancel()
        job = Job()
    }
}
