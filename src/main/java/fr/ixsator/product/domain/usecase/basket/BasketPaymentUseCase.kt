/*
 * Runs a card payment for the basket in execute, then relies on the payment controller calling
 * back into this same object. Every outcome ends in an answer built by the answer factory and
 * posted on the event bus. postError is the common exit: depending on its flags it clears the
 * stored payment method, and it may reset the basket on an IO coroutine so the answer can carry
 * the fresh basket. A pending payment starts a polling coroutine that ends either in
 * onError(String) once the transaction is captured or in onCancel when the tries run out.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.payment.CreditCardPaymentCallback
import fr.ixsator.product.domain.infrastructure.payment.PaymentController
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.response.PaymentTransactionStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.UseCase
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Card prepayment flow: an optional CVC update, the basket reference, card enrolment, then payment
 * submission. Results come back through the CreditCardPaymentCallback methods and are handed to
 * eventBus.post.
 */
class BasketPaymentUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val paymentController: PaymentController,
    private val paymentProvider: PaymentProvider,
    private val basketProvider: BasketProvider,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val cvv : String,
    private val saveCard: Boolean,
    private val updateCvc: Boolean,
    private val amount: Double,
    private val customerInfo: CustomerInfo?,
    private val customersProvider: CustomersProvider,
    private val paymentTimeout: Int
) : UseCase, CreditCardPaymentCallback, CoroutineScope {

    /**
     * A launch without an explicit dispatcher runs on Dispatchers.Default; this context holds no
     * Job, so launched coroutines are not children of any job owned by this class.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Uses postError with default flags: the payment method is cleared unless updateCvc or
     * saveCard is set, and the answer is posted at once without a basket reset.
     */
    override fun onError(e: Exception?) {
        postError(AccountMobilityErrorCodeType.NO_ERROR)
    }

    /**
     * Passes the forward URL and transaction reference straight to the bus, with no cleanup of the
     * payment method.
     */
    override fun onRedirect(forwardUrl: URL, transactionReference: String) {
        eventBus.post(
            answerFactory.createForwardUrlAnswer(
                forwardUrl,
                transactionReference
            )
        )
    }

    override fun onSuccess() {
        postError(AccountMobilityErrorCodeType.NO_ERROR)
    }

    override fun execute() {
        // The card token is read once and reused for both enrolment and payment submission.
        val cardToken = paymentMethodRepository.paymentMethod.cardToken

        // When updateCvc is false the CVC call is skipped by short-circuit evaluation; when it is
        // true, a failed update ends the flow in the final else branch.
        if (!updateCvc || paymentProvider.updateCvc(cvv).statusCodeType.isSuccess()) {

            basketProvider.basketReference.let { basketReferenceReply ->
                if (basketReferenceReply.statusCodeType.isSuccess()) {

                    // Enrolment uses the basket reference just fetched together with the requested
                    // amount, and saveCard is passed through unchanged.
                    paymentProvider.enrollCreditCardForPrePayment(
                        cardToken,
                        amount,
                        basketReferenceReply.basketReference.basketReference,
                        saveCard,
                        true
                    ).let { enrollCreditCardReply ->

                        if (enrollCreditCardReply.statusCodeType.isSuccess()) {
                            // A customer given to the constructor takes priority; the enrolled
                            // order's customer is only the fallback.
                            val customerInfo = customerInfo ?: enrollCreditCardReply.order.customer
                            if (customerInfo != null && customerInfo.isValid()) {
                                // This object is passed as the CreditCardPaymentCallback, so later
                                // results arrive through the overrides in this class.
                                paymentController.submitPayment(
                                    cardToken,
                                    enrollCreditCardReply.order,
                                    this
                                )
                            } else {
                                // keepPaymentMethod true skips cleanUpPaymentMethod, so the card
                                // stays stored while the basket is still reset.
                                postError(
                                    errorType = AccountMobilityErrorCodeType.NO_ERROR,
                                    cleanPaymentMethod = true,
                                    keepPaymentMethod = true
                                )
                            }
                        } else {
                            // Enrolment failed: the basket is reset, the payment method is cleared
                            // by the cleanUpPaymentMethod rule, and the answer carries the
                            // enrolment's error type.
                            postError(
                                errorType = enrollCreditCardReply.cmErrorType,
                                cleanPaymentMethod = true,
                                keepPaymentMethod = false
                            )
                        }
                    }
                } else {
                    // The same reset-and-clean path runs when fetching the basket reference fails,
                    // using that reply's error code.
                    postError(
                        errorType = basketReferenceReply.cmErrorCodeType,
                        cleanPaymentMethod = true,
                        keepPaymentMethod = false
                    )
                }
            }
        } else {
            postError(AccountMobilityErrorCodeType.NO_ERROR)
        }
    }

    /**
     * Reached from the polling loop once the transaction is captured, it clears the payment method
     * first and then posts a SUCCESS answer carrying the reference to pay.
     */
    override fun onError(referenceToPay: String) {
        cleanUpPaymentMethod()

        eventBus.post(
            answerFactory.createCreditCardPaymentAnswer(
                StatusCodeType.SUCCESS,
                referenceToPay,
                null,
                AccountMobilityErrorCodeType.NO_ERROR,
                false
            )
        )
    }

    /**
     * Posts PAYMENT_PENDING at once, then polls the transaction status in the background.
     */
    override fun onPaymentFailed(transactionReference: String) {
        eventBus.post(
            answerFactory.createCreditCardPaymentAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                "",
                null,
                AccountMobilityErrorCodeType.PAYMENT_PENDING,
                false
            )
        )

        // Poll the transaction status every 10 seconds until it is captured or the tries run out
        launch {
            // One try per 10 seconds of timeout, rounded half up: 60 gives 6 tries and 25 gives 3.
            // Any value below 5 gives 0 tries, which skips the loop and goes straight to onCancel.
            var tries = (paymentTimeout / 10.0f).roundToInt()
            // Starts as true so that running out of tries, or having none at all, ends in
            // onCancel.
            var isCanceled = true
            while (tries > 0) {
                tries--
                val paymentStatus = withContext(Dispatchers.IO) {
                    // Only the status request runs on Dispatchers.IO; the rest of the loop stays
                    // on the scope's Default dispatcher.
                    customersProvider.getPaymentTransactionStatus(transactionReference)
                }

                if (paymentStatus == PaymentTransactionStatus.CAPTURED) {
                    onError(transactionReference)
                    isCanceled = false
                    break
                }


                // The delay also follows the last unsuccessful try, so onCancel comes about tries
                // × 10 seconds after polling starts.
                delay(10000)
            }

            if (isCanceled) {
                onCancel()
            }
        }
    }

    /**
     * Cancellation resets the basket and clears the payment method under the cleanUpPaymentMethod
     * rule.
     */
    override fun onCancel() {
        postError(
            errorType = AccountMobilityErrorCodeType.NO_ERROR,
            cleanPaymentMethod = true,
            keepPaymentMethod = false
        )
    }

    /**
     * The stored payment method survives whenever updateCvc or saveCard is true.
     */
    private fun cleanUpPaymentMethod() {
        if (!updateCvc && !saveCard) {
            paymentMethodRepository.clear()
        }
    }

    /**
     * keepPaymentMethod false triggers cleanUpPaymentMethod and is also passed into the answer;
     * cleanPaymentMethod true makes the basket reset before the answer is posted.
     */
    private fun postError(
        errorType: AccountMobilityErrorCodeType,
        cleanPaymentMethod: Boolean = false,
        keepPaymentMethod: Boolean = false
    ) {
        if (!keepPaymentMethod) {
            cleanUpPaymentMethod()
        }

        // Without a reset, the answer is posted synchronously on the calling thread and carries no
        // basket.
        if (!cleanPaymentMethod) {
            eventBus.post(
                answerFactory.createCreditCardPaymentAnswer(
                    StatusCodeType.UNKNOWN_ERROR,
                    "",
                    null,
                    errorType,
                    keepPaymentMethod
                )
            )
        } else {
            // The reset and the post run on an IO coroutine, so the caller returns before the
            // answer is posted; the basket is included only if the reset succeeded.
            launch(Dispatchers.IO) {

                val basketReply = basketProvider.resetBasket()

                eventBus.post(
                    answerFactory.createCreditCardPaymentAnswer(
                        StatusCodeType.UNKNOWN_ERROR,
                        "",
                        if (basketReply.statusCodeType.isSuccess()) basketReply.basket else null,
                        errorType,
                        keepPaymentMethod
                    )
                )
            }
        }
    }
}
