/*
 * Runs a ticket pre-payment. execute selects the offer, saves the purchase, enrolls the stored
 * card for the purchase amount, may update the CVC and checks the customer. It then hands the
 * order to paymentController, with this object as the CreditCardPaymentCallback. From there the
 * controller drives the outcome through the callbacks, which post answers on eventBus. A failed
 * payment posts a pending answer and starts a coroutine that polls the transaction status. The
 * stored payment method is cleared when a non-skip answer is sent, unless the card was enrolled or
 * its CVC updated.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.payment.CreditCardPaymentCallback
import fr.ixsator.product.domain.infrastructure.payment.PaymentController
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.EnrollCreditCardReply
import fr.ixsator.product.domain.repository.response.PaymentTransactionStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Each instance carries the inputs of one payment attempt, and pendingTimeout sets how long a
 * pending payment is polled.
 */
class PrePaymentUseCase(val eventBus: EventBus,
                        val answerFactory: AnswerFactory,
                        val paymentController: PaymentController,
                        val paymentProvider: PaymentProvider,
                        val ticketingRepository: TicketingRepository,
                        val paymentMethodRepository: PaymentMethodRepository,
                        val ticketingProvider: TicketingProvider,
                        val cvv: String,
                        val offerId: Int,
                        val offerIndex: Int,
                        val enrollCard: Boolean,
                        val updateCvcRequired: Boolean,
                        val customerInfo: CustomerInfo?,
                        val customersProvider: CustomersProvider,
                        val pendingTimeout: Int): UseCase, CreditCardPaymentCallback, CoroutineScope {

    /**
     * onSuccess, onError(Exception) and onCancel all end in sendPaymentAnswer(), which posts
     * UNKNOWN_ERROR with the skip flag false.
     */
    override fun onSuccess() {
        sendPaymentAnswer()
    }

    override fun onError(e: Exception) {
        sendPaymentAnswer()
    }

    override fun onCancel() {
        sendPaymentAnswer()
    }

    /**
     * Coroutines launched from this scope start on the main dispatcher, so blocking calls must be
     * wrapped in withContext(Dispatchers.IO).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Only posts the forward URL and reference, and leaves the stored payment method untouched.
     */
    override fun onRedirect(forwardUrl: URL, transactionReference: String) {
        eventBus.post(answerFactory.createForwardUrlAnswer(forwardUrl, transactionReference))
    }

    override fun onPaymentFailed(transactionReference: String) {
        // The PAYMENT_PENDING answer goes out before polling starts, so listeners do not wait for
        // the first status call.
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(StatusCodeType.UNKNOWN_ERROR, "", null, AccountMobilityErrorCodeType.PAYMENT_PENDING, false))
        // One poll per ten units of pendingTimeout, rounded half up: 65 gives 7 polls and 60 gives
        // 6. Anything below 5 gives 0, so the loop is skipped and onCancel runs at once.
        val numberOfRetries = (pendingTimeout / 10f).roundToInt()
        // Polls the transaction status every 10 seconds until it is captured or the retries run out
        launch {
            for (i in 1..numberOfRetries) {
                val status = withContext(Dispatchers.IO) {
                    // The status call runs on the IO dispatcher so that it does not block the main
                    // thread.
                    customersProvider.getPaymentTransactionStatus(transactionReference)
                }
                // A captured transaction is reported through onError(transactionReference), which
                // posts SUCCESS with that reference. return@launch then stops polling and skips
                // onCancel.
                if (status == PaymentTransactionStatus.CAPTURED) {
                    onError(transactionReference)
                    return@launch
                }

                // The pause comes after each check, so the first poll is immediate and the last
                // poll is followed by a 10 s wait before onCancel.
                delay(10_000)
            }
            // Reached only when no poll saw CAPTURED.
            onCancel()
        }

    }

    /**
     * Posts SUCCESS carrying the paid reference, after clearing the stored payment method if it
     * was neither enrolled nor CVC-updated.
     */
    override fun onError(referenceToPay: String) {
        cancelPaymentIfNeeded()
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(StatusCodeType.SUCCESS, referenceToPay, null, AccountMobilityErrorCodeType.NO_ERROR, false))
    }

    override fun execute() {
        val selectOfferResponse = ticketingProvider.selectOffer(offerId, offerIndex)
        if (selectOfferResponse.statusCodeType.isSuccess()) {
            val purchase = selectOfferResponse.purchase
            // The purchase is saved before any payment call, so it stays in ticketingRepository
            // even when a later step fails.
            ticketingRepository.savePurchase(purchase)

            val amount = purchase.purchasePriceTaxInclude
            val ledgerRef = purchase.ledgerRef
            val paymentMethod = paymentMethodRepository.getPaymentMethod()
            // The stored card token is enrolled for the tax-inclusive price and ledger reference.
            // enrollCard is passed through, and the last argument is always false.
            val response: EnrollCreditCardReply =
                    paymentProvider.enrollCreditCardForPrePayment(paymentMethod.cardToken, amount, ledgerRef, enrollCard, false)

            if (!response.statusCodeType.isSuccess()) {
                sendPaymentAnswer()
                return
            }

            // Both branches share the customer check. With updateCvcRequired, the CVC update must
            // succeed first; otherwise UNKNOWN_ERROR is posted and nothing is submitted.
            if (updateCvcRequired) {

                val updateCvvResponse = paymentProvider.updateCvc(cvv)

                if (updateCvvResponse.statusCodeType.isSuccess()) {
                    // customerInfo wins over the customer in the enrollment reply, and if both are
                    // null the customer counts as invalid.
                    val customerToCheck = customerInfo ?: response.order.customer

                    val customerIsValid = customerToCheck?.isValid() ?: false
                    if (customerIsValid) {
                        // Control leaves execute here, and paymentController reports back through
                        // this object's callbacks.
                        paymentController.submitPayment(paymentMethod.cardToken, response.order, this)
                    } else {
                        // skipPayment true keeps the stored payment method and is passed on in the
                        // answer.
                        sendPaymentAnswer(true)
                    }
                } else {
                    sendPaymentAnswer()
                }
            } else {
                val customerToCheck = customerInfo ?: response.order.customer

                val customerIsValid = customerToCheck?.isValid() ?: false
                if (customerIsValid) {
                    paymentController.submitPayment(paymentMethod.cardToken, response.order, this)
                } else {
                    sendPaymentAnswer(true)
                }
            }
        } else {
            // Offer selection failed, so nothing was saved or enrolled.
            sendPaymentAnswer()
        }
    }

    /**
     * Clears the stored payment method only when both updateCvcRequired and enrollCard are false.
     */
    private fun cancelPaymentIfNeeded() {
        if (updateCvcRequired || enrollCard) {
            return
        }
        paymentMethodRepository.clear()
    }

    private fun sendPaymentAnswer(skipPayment: Boolean = false) {
        if (!skipPayment) {
            cancelPaymentIfNeeded()
        }

        // The status is always UNKNOWN_ERROR and the reference empty; only the skip flag varies.
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(StatusCodeType.UNKNOWN_ERROR, "", null, AccountMobilityErrorCodeType.NO_ERROR, skipPayment))
    }
}
