/*
 * Drives a card through tokenization, enrollment and payment. execute asks paymentController to
 * tokenize the card with this object as callback, and onTokenized continues on a new thread.
 * enrollCreditCard then either posts a token answer or passes the token and the enrolled order to
 * submitPayment, again with this as callback. Payment callbacks post redirect or payment answers.
 * A failed payment starts a coroutine that polls customersProvider for the transaction status and
 * ends in onError(referenceToPay) or onCancel.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.payment.CreditCardPaymentCallback
import fr.ixsator.product.domain.infrastructure.payment.PaymentController
import fr.ixsator.product.domain.infrastructure.payment.TokenizeCreditCardCallback
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.response.PaymentTransactionStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType.SUCCESS
import fr.ixsator.product.domain.repository.response.type.StatusCodeType.UNKNOWN_ERROR
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType.NO_ERROR
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType.PAYMENT_PENDING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Tokenizes the card, then either answers at once or enrolls the token and submits a payment. Each
 * outcome is sent as an answer through eventBus.post.
 */
class TokenizeCreditCardUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val paymentController: PaymentController,
    private val paymentProvider: PaymentProvider,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val number: String,
    private val expiryMonth: Int,
    private val expiryYear: Int,
    private val holderName: String,
    private val code: String,
    private val skipEnrollment: Boolean,
    private val customersProvider: CustomersProvider,
    private val paymentTimeout: Int
): UseCase,
    TokenizeCreditCardCallback,
    CreditCardPaymentCallback,
    CoroutineScope {

    /**
     * Launched coroutines start on the Main dispatcher; the polling loop switches to IO only for
     * the status fetch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Posts an UNKNOWN_ERROR token answer, and receives the exceptions caught in the onTokenized
     * thread.
     */
    override fun onError(e: Exception) {
        eventBus.post(answerFactory.createCreditCardTokenAnswer(
            UNKNOWN_ERROR,
            NO_ERROR
        ))
    }

    override fun onTokenized(token: String, productCode: String) {
        // A new thread keeps the repository, enrollment and submitPayment calls off the thread
        // that delivered the token; any exception from them goes to onError(e).
        thread {
            try {
                paymentMethodRepository.removeMethod(token)
                if (skipEnrollment) {
                    eventBus.post(answerFactory.createCreditCardTokenAnswer(
                        SUCCESS,
                        NO_ERROR
                    ))
                } else {
                    enrollCreditCard(token)
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    override fun onTokenizeError() {
        eventBus.post(answerFactory.createCreditCardTokenAnswer(
            UNKNOWN_ERROR,
            NO_ERROR
        ))
    }

    override fun onRedirect(forwardUrl: URL, transactionReference: String) {
        eventBus.post(answerFactory.createForwardUrlAnswer(forwardUrl, transactionReference))
    }

    override fun onSuccess() {
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(
            UNKNOWN_ERROR,
            "",
            null,
            NO_ERROR,
            false
        ))
    }

    override fun execute() {
        // Formats the expiry for the controller: month 3 becomes "03", and year 27 becomes "2027"
        // because "20" is prefixed to the number as written.
        paymentController.tokenizeCreditCard(
            number,
            expiryMonth.toString().padStart(2, '0'),
            "20$expiryYear",
            code,
            holderName,
            this
        )
    }

    /**
     * Posts SUCCESS with the given reference; the polling loop calls this once the status is
     * CAPTURED.
     */
    override fun onError(referenceToPay: String) {
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(
            SUCCESS,
            referenceToPay,
            null,
            NO_ERROR,
            false
        ))
    }

    override fun onPaymentFailed(transactionReference: String) {
        // A PAYMENT_PENDING answer goes out first, before any status is known.
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(
            UNKNOWN_ERROR,
            "",
            null,
            PAYMENT_PENDING,
            false
        ))
        // Poll the transaction status every 10 seconds until it is captured or the attempts run out
        launch {
            // The number of checks is paymentTimeout / 10, rounded: 45 gives 4.5, which rounds to
            // 5 checks, 60 gives 6, and 0 or less skips polling and goes straight to onCancel.
            var retry = (paymentTimeout / 10f).roundToInt()
            // The postfix decrement compares the old value, so the body runs at most the initial
            // retry times, and a delay follows every non-captured check, including the last.
            while (retry-- > 0) {
                val status = withContext(context = Dispatchers.IO) {
                    customersProvider.getPaymentTransactionStatus(transactionReference)
                }
                if (status == PaymentTransactionStatus.CAPTURED) {
                    onError(transactionReference)
                    return@launch
                } else {
                    delay(10000)
                }
            }
            // Reached only when no check returned CAPTURED.
            onCancel()
        }
    }

    override fun onCancel() {
        eventBus.post(answerFactory.createCreditCardPaymentAnswer(
            UNKNOWN_ERROR,
            "",
            null,
            NO_ERROR,
            false
        ))
    }


    /**
     * Runs on the onTokenized thread. A successful enrollment sends the token and the returned
     * order to submitPayment with this as payment callback; otherwise the response's status and
     * error type are posted as a token answer.
     */
    private fun enrollCreditCard(request: String) {
        val credentialTokenModelResponse = paymentProvider.enrollCreditCard(request)
        if (credentialTokenModelResponse.statusCodeType.isSuccess()) {
            paymentController.submitPayment(request, credentialTokenModelResponse.order, this)
        } else {
            eventBus.post(answerFactory.createCreditCardTokenAnswer(
                credentialTokenModelResponse.statusCodeType,
                credentialTokenModelResponse.cmErrorType
            ))
        }
    }
}
