package fr.ixsator.product.data.infrastructure.payment

import androidx.appcompat.app.AppCompatActivity
import com.hipay.fullservice.core.client.GatewayClient
import com.hipay.fullservice.core.client.SecureVaultClient
import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback
import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback
import com.hipay.fullservice.core.models.Order
import com.hipay.fullservice.core.models.PaymentCardToken
import com.hipay.fullservice.core.models.Transaction
import com.hipay.fullservice.core.requests.info.PersonalInfoRequest
import com.hipay.fullservice.core.requests.order.OrderRelatedRequest
import com.hipay.fullservice.core.requests.order.OrderRequest
import com.hipay.fullservice.core.requests.payment.CardTokenPaymentMethodRequest
import fr.ixsator.product.ContextApplication
import fr.ixsator.product.data.R
import fr.ixsator.product.domain.infrastructure.LoggerWrapper
import fr.ixsator.product.domain.infrastructure.payment.CreditCardPaymentCallback
import fr.ixsator.product.domain.infrastructure.payment.PaymentController
import fr.ixsator.product.domain.infrastructure.payment.TokenizeCreditCardCallback
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.PaymentOrder
import java.util.Locale

class HiPayPaymentControllerImpl(private val contextApplication: ContextApplication,
                                 private val logger: LoggerWrapper,
                                 private val parser: JsonParser) : PaymentController {

    companion object {
        private val tag = HiPayPaymentControllerImpl::class.java.simpleName
        private const val siteName = "moovizy"
        private const val defaultCountry = "fr"
    }

    override fun tokenizeCreditCard(cardNumber: String,
                                    expiryMonth: String,
                                    expiryYear: String,
                                    cardHolder: String,
                                    securityCode: String,
                                    callback: TokenizeCreditCardCallback) {

        val context = contextApplication.getCurrentActivity()
        val secureVaultClient = SecureVaultClient(context)
        // The request is always started on the activity's UI thread, whichever thread calls this
        // method. The client is built beforehand against the same activity that is later passed
        // for cleanup.
        context.runOnUiThread {
            tokenizeCard(secureVaultClient, cardNumber, expiryMonth, expiryYear,
                         cardHolder, securityCode, context, callback)
        }
    }

    override fun pay(token: String, order: PaymentOrder, callback: CreditCardPaymentCallback) {
        val context = contextApplication.getCurrentActivity()
        val orderRequest = OrderRequest()

        orderRequest.Q(order.amount.toFloat())
        orderRequest.e0(order.currency)
        orderRequest.s0(order.orderId)
        orderRequest.x0(order.description)
        orderRequest.r0(OrderRelatedRequest.OrderRequestOperation.Sale)
        orderRequest.E0(order.paymentProduct)
        orderRequest.f0(order.customData)

        // A missing customer or country falls back to "fr". The address fields fall back to empty
        // strings rather than null.
        orderRequest.t().n(order.customer?.country ?: defaultCountry)
        orderRequest.t().H(parseGender(order.customer?.gender))
        orderRequest.t().o(order.firstName)
        orderRequest.t().p(order.lastName)
        orderRequest.t().G(order.email)
        orderRequest.t().s(order.customer?.streetAddress ?: "")
        orderRequest.t().m(order.customer?.city ?: "")
        orderRequest.t().u(order.customer?.zipCode ?: "")

        orderRequest.i0(2)
        orderRequest.o0(order.language)
        if (siteName == "ligneazur") {
            orderRequest.O(context.getString(R.string.payment_accept_scheme))
            orderRequest.h0(context.getString(R.string.payment_decline_scheme))
            orderRequest.t0(context.getString(R.string.payment_pending_scheme))
            orderRequest.S(context.getString(R.string.payment_cancel_scheme))
            orderRequest.k0(context.getString(R.string.payment_exception_scheme))
        }
        // This reads back values set by the t() setters above, so it must run after them. Called
        // any earlier, it would copy values that have not been set yet.
        orderRequest.w0(buildShippingInfo(orderRequest))

        orderRequest.D0(CardTokenPaymentMethodRequest(token,
            Transaction.ECI.SecureECommerce,
            CardTokenPaymentMethodRequest.AuthenticationIndicator.
                Bypass))

        // These objects are sent as JSON text produced by the injected parser. When
        // previousAuthInfo is null, a null reference is passed on.
        orderRequest.q0(parser.toJson(order.merchantRiskStatement))
        orderRequest.P(parser.toJson(order.accountInfo))
        orderRequest.u0(order.previousAuthInfo?.transactionReference)

        val gatewayClient = GatewayClient(context)
        context.runOnUiThread {
            executePayment(gatewayClient, orderRequest, order, callback, context)
        }
    }

    // Copies the customer's address details into the shipping address
    private fun buildShippingInfo(orderRequest: OrderRequest): PersonalInfoRequest {
        orderRequest.shippingAddress.o(orderRequest.t().e())
        orderRequest.shippingAddress.p(orderRequest.t().f())
        orderRequest.shippingAddress.s(orderRequest.t().j())
        orderRequest.shippingAddress.m(orderRequest.t().b())
        orderRequest.shippingAddress.u(orderRequest.t().l())
        orderRequest.shippingAddress.n(orderRequest.t().c())
        return orderRequest.shippingAddress
    }

    private fun parseGender(gender: String?): Order.Gender {
        // A blank gender is passed as null, so whitespace is treated the same as absent. Anything
        // the lookup does not resolve becomes GenderUnknown.
        val param = if (gender.isNullOrBlank()) { null } else { gender }
        return Order.Gender.a(param) ?: Order.Gender.GenderUnknown
    }

    private fun executePayment(gatewayClient: GatewayClient,
                               orderRequest: OrderRequest,
                               order: PaymentOrder,
                               callback: CreditCardPaymentCallback,
                               context: AppCompatActivity) {
        // Every outcome, failure included, calls gatewayClient.b(context) exactly once. The
        // callback receives exactly one of its methods per request.
        gatewayClient.w(orderRequest, order.signature, object : OrderRequestCallback() {
            override fun a(exp: Exception) {
                logger.debug(tag, "onError:\n$exp")
                // This cleanup runs before the listener is told, matching the success path below.
                gatewayClient.b(context)
                callback.onCancel()
            }

            override fun b(transaction: Transaction) {
                val curstate = transaction.d0()

                // The state names do not line up with the callback names. Declined reports
                // onError, Error and any other state (null included) report onCancel, and Pending
                // reports onPaymentFailed with the reference.
                when (curstate) {
                    Transaction.TransactionState.TransactionStateForwarding -> {
                        logger.debug(tag, "TransactionStateForwarding message:\n${transaction.i()}")
                        logger.debug(tag, "TransactionStateForwarding reason:\n${transaction.b0()}")
                        logger.debug(tag, "TransactionStateForwarding order:\n${transaction.Y().V()}")
                        // The listener gets the forward URL together with the reference, so it can
                        // match the redirect outcome to this transaction.
                        callback.onRedirect(transaction.forwardUrl, transaction.transactionReference)
                    }
                    Transaction.TransactionState.TransactionStateCompleted -> {
                        logger.debug(tag, "TransactionStateCompleted message:\n${transaction.i()}")
                        logger.debug(tag, "TransactionStateForwarding reason:\n${transaction.b0()}")
                        logger.debug(tag, "TransactionStateCompleted order:\n${transaction.Y().V()}")
                        callback.onSuccess(transaction.transactionReference)
                    }
                    Transaction.TransactionState.TransactionStateDeclined -> {
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.b0()}")
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.i()}")
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.Y().V()}")
                        callback.onError()
                    }
                    Transaction.TransactionState.TransactionStateError -> {
                        logger.debug(tag, "TransactionStateError:\n${transaction.b0()}")
                        logger.debug(tag, "TransactionStateError:\n${transaction.i()}")
                        logger.debug(tag, "TransactionStateError:\n${transaction.Y().V()}")
                        callback.onCancel()
                    }
                    Transaction.TransactionState.TransactionStatePending -> {
                        logger.debug(tag, "TransactionStatePending:\n${transaction.b0()}")
                        logger.debug(tag, "TransactionStatePending:\n${transaction.i()}")
                        logger.debug(tag, "TransactionStatePending:\n${transaction.Y().V()}")
                        callback.onPaymentFailed(transaction.transactionReference)
                    }
                    else -> {
                        logger.debug(tag, "null:\n${transaction.b0()}")
                        logger.debug(tag, "null:\n${transaction.i()}")
                        logger.debug(tag, "null:\n${transaction.Y().V()}")
                        callback.onCancel()
                    }
                }
                // This sits after the when, so it runs for every state, including the else branch.
                gatewayClient.b(context)
            }
        })
    }
}

/**
 * This is a file-level function, so it is reachable only from this file. It always runs on the UI
 * thread through tokenizeCreditCard.
 */
private fun tokenizeCard(secureVaultClient: SecureVaultClient,
                         cardNumber: String,
                         expiryMonth: String,
                         expiryYear: String,
                         cardHolder: String,
                         securityCode: String,
                         context: AppCompatActivity,
                         callback: TokenizeCreditCardCallback) {

    secureVaultClient.s(cardNumber, expiryMonth, expiryYear,
                          cardHolder, securityCode, true, object : SecureVaultRequestCallback() {
        override fun a(exception: Exception) {
            // The client is released before the listener is notified on both paths.
            secureVaultClient.b(context)
            callback.onTokenizeError()
        }

        override fun b(paymentCardToken: PaymentCardToken) {
            secureVaultClient.b(context)

            // For example, "Visa Electron" becomes "visa_electron". Locale.US keeps the
            // lowercasing independent of the device locale; under a Turkish locale, "VISA" would
            // otherwise lowercase with a dotless i.
            val brand = paymentCardToken.brand.replace(" ", "_").lowercase(Locale.US)
            callback.onTokenized(paymentCardToken.token, brand)
        }
    })
}
