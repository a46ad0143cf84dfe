/*
 * Presents the wallet screen: it keeps the latest transaction reference received over the event
 * bus and loads the basket state to push into the view. Every coroutine runs on the main
 * dispatcher under one parent Job, so view calls happen on the main thread. Call register before
 * events can update the reference, and setView before results can reach a view. The reference is
 * only shown when displayUrl is called. cancel stops running work but leaves the scope usable for
 * later launches.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.CreditCardPaymentAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.ForwardUrlAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.basket.BasketStateEntity
import fr.ixsator.product.presentation.model.ticketing.WalletParentFragmentModel
import fr.ixsator.product.presentation.view.WalletParentFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wallet presenter.
 *
 * @Inject constructor
 *
 */
class WalletFragmentPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val errorElementProvider: ErrorElementProvider,
    private val eventBus: EventBus
) :
    CoroutineScope {

    /**
     * Parent of every coroutine started by launch here; cancel() only cancels its children, so the
     * Job stays active and later launches still run.
     */
    private val job = Job()

    /**
     * Rebuilt on each access; pairing the main dispatcher with the shared job keeps view updates
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Nullable so that setView(null) turns every later view call into a no-op through the safe
     * call.
     */
    private var view: WalletParentFragmentView? = null
    /**
     * Starts empty and is overwritten by whichever of the two subscribed answers arrives last.
     */
    private var url: String = ""

    /**
     * set the [view]
     */
    fun setView(view: WalletParentFragmentView?) {
        this.view = view
    }

    /**
     * Cancel the Coroutine launched
     *
     */
    fun cancel() {
        coroutineContext.cancelChildren()
    }

    /**
     * Register the eventBus
     */
    fun register() = eventBus.register(this)

    /**
     * Unregister the eventBus
     */
    fun unregister() = eventBus.unregister(this)

    /**
     * On credit card payment answer.
     */
    @Subscribe
    fun onCreditCardPaymentAnswer(creditCardPaymentAnswer: CreditCardPaymentAnswer) {
        // A payment answer that is not a success leaves the previously stored reference unchanged.
        if (creditCardPaymentAnswer.statusCodeType.isSuccess()) {
            url = creditCardPaymentAnswer.transactionReference
        }
    }

    /**
     * On forward URL answer.
     */
    @Subscribe
    fun onURL(forwardUrlAnswer: ForwardUrlAnswer) {
        // Unlike the payment handler, this overwrites the reference with no status check.
        url = forwardUrlAnswer.transactionReference
    }

    /**
     * Launch a get basket state in a Coroutine
     */
    fun launchGetBasketStateUseKase(needDelay: Boolean = false) {
        // The coroutine is a child of job, so cancel() stops it, including while it waits on the
        // delay.
        launch {
            if (needDelay) {
                // Suspends for 5000 ms; with needDelay = true the basket request starts about five
                // seconds after the call.
                delay(5000)
            }

            // foldSuspend takes two lambdas; only the second, which receives the basket state,
            // updates the view.
            useCaseFactory
                .getBasketState()
                .invoke()
                .foldSuspend(
                    { failure ->
                    },
                    {
                        // The view is read when the result arrives, so a view cleared in the
                        // meantime gets no update.
                        view?.updateModel(
                            WalletParentFragmentModel(
                                BasketStateEntity(
                                    numberBasketItems = it.itemsInBasket,
                                    basketStatus = it.status,
                                    numberMaxBasketItemsAccepted = it.totalItemAcceptedInBasket
                                )
                            )
                        )
                    }
                )
        }
    }

    /**
     * Shows whatever reference is stored, which is the empty string if no answer has arrived yet.
     */
    fun displayUrl() {
        view?.showWalletMessage(url)
    }
}
