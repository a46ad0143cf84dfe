/*
 * Turns raw card details into a vault token and submits card-token sale orders to the payment
 * gateway, reporting each outcome through the domain callback interfaces. The tokenizing path
 * builds a SecureVaultClient on the current activity and runs the top-level tokenizeCard on the UI
 * thread. The payment path maps a PaymentOrder onto an OrderRequest, including the customer, a
 * shipping address copied from that customer, the token payment method and JSON-serialized risk
 * and account data, then hands it to executePayment on the UI thread. Both paths read the current
 * activity at call time and cancel their client against that same activity once a result arrives.
 */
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

/**
 * Keeps no mutable state of its own, so each call builds a fresh request and a fresh client, and
 * concurrent calls share only the injected collaborators.
 */
class HiPayPaymentControllerImpl(private val contextApplication: ContextApplication,
                                 private val logger: LoggerWrapper,
                                 private val parser: JsonParser) : PaymentController {

    companion object {
        /**
         * Log tag for every debug line written by executePayment.
         */
        private val tag = HiPayPaymentControllerImpl::class.java.simpleName
        private const val siteName = "moovizy"
        /**
         * Country sent when the order has no customer or the customer has no country.
         */
        private const val defaultCountry = "fr"
    }

    override fun tokenizeCreditCard(cardNumber: String,
                                    expiryMonth: String,
                                    expiryYear: String,
                                    securityCode: String,
                                    cardHolder: String,
                                    callback: TokenizeCreditCardCallback) {

        // The activity is read once here and used for three things: building the client, posting
        // the work to the UI thread, and the later cancelOperation call.
        val context = contextApplication.getCurrentActivity()
        val secureVaultClient = SecureVaultClient(context)
        // Android's runOnUiThread runs the block at once when already on the UI thread and
        // otherwise posts it, so the tokenizing result may arrive after this method returns.
        context.runOnUiThread {
            tokenizeCard(secureVaultClient, cardNumber, expiryMonth, expiryYear,
                         cardHolder, securityCode, context, callback)
        }
    }

    override fun submitPayment(token: String, order: PaymentOrder, callback: CreditCardPaymentCallback) {
        val context = contextApplication.getCurrentActivity()
        val orderRequest = OrderRequest()

        // The amount is converted with toFloat, so the gateway receives a single-precision value.
        orderRequest.setAmount(order.amount.toFloat())
        orderRequest.setCurrency(order.currency)
        orderRequest.setOrderId(order.orderId)
        orderRequest.setShortDescription(order.description)
        orderRequest.setOperation(OrderRelatedRequest.OrderRequestOperation.Sale)
        orderRequest.setPaymentProductCode(order.paymentProduct)
        orderRequest.setCustomData(order.customData)

        // The customer is nullable. Country falls back to the default, and street, city and zip
        // fall back to empty strings, so the setters never receive null. For example, a null
        // customer yields country "fr" and three empty address fields.
        orderRequest.customer.setCountry(order.customer?.country ?: defaultCountry)
        orderRequest.customer.setGender(parseGender(order.customer?.gender))
        // Names and email come from the order's top-level fields, not from order.customer, so they
        // are set even when the customer is null.
        orderRequest.customer.setFirstname(order.firstName)
        orderRequest.customer.setLastname(order.lastName)
        orderRequest.customer.setEmail(order.email)
        orderRequest.customer.setStreetAddress(order.customer?.streetAddress ?: "")
        orderRequest.customer.setCity(order.customer?.city ?: "")
        orderRequest.customer.setZipCode(order.customer?.zipCode ?: "")

        orderRequest.setDeviceChannel(2)
        orderRequest.setLanguage(order.language)
        if (siteName == "ligneazur") {
            orderRequest.setAcceptScheme(context.getString(R.string.payment_accept_scheme))
            orderRequest.setDeclineScheme(context.getString(R.string.payment_decline_scheme))
            orderRequest.setPendingScheme(context.getString(R.string.payment_pending_scheme))
            orderRequest.setCancelScheme(context.getString(R.string.payment_cancel_scheme))
            orderRequest.setExceptionScheme(context.getString(R.string.payment_exception_scheme))
        }
        // This reads back values set by the customer setters above, so it must run after them. Called
        // any earlier, it would copy values that have not been set yet.
        orderRequest.setShippingAddress(buildShippingInfo(orderRequest))

        // Wraps the token with the secure e-commerce ECI and the Bypass authentication indicator.
        orderRequest.setPaymentMethod(CardTokenPaymentMethodRequest(token,
            Transaction.ECI.SecureECommerce,
            CardTokenPaymentMethodRequest.AuthenticationIndicator.
                Bypass))

        // Both objects are serialized with the injected JsonParser before being attached to the
        // request.
        orderRequest.setMerchantRiskStatement(parser.toJson(order.merchantRiskStatement))
        orderRequest.setAccountInfo(parser.toJson(order.accountInfo))
        // A null previousAuthInfo passes null through the safe call rather than failing.
        orderRequest.setPreviousAuthInfo(order.previousAuthInfo?.transactionReference)

        // The client is built on the calling thread, and only the request itself is posted to the
        // UI thread.
        val gatewayClient = GatewayClient(context)
        context.runOnUiThread {
            executePayment(gatewayClient, orderRequest, order, callback, context)
        }
    }

    // Copies the customer's address details into the shipping address
    private fun buildShippingInfo(orderRequest: OrderRequest): PersonalInfoRequest {
        // Fills the object read from orderRequest.shippingAddress in place and returns that same
        // reference, which is then handed back to setShippingAddress.
        orderRequest.shippingAddress.setFirstname(orderRequest.customer.getFirstname())
        orderRequest.shippingAddress.setLastname(orderRequest.customer.getLastname())
        orderRequest.shippingAddress.setStreetAddress(orderRequest.customer.getStreetAddress())
        orderRequest.shippingAddress.setCity(orderRequest.customer.getCity())
        orderRequest.shippingAddress.setZipCode(orderRequest.customer.getZipCode())
        orderRequest.shippingAddress.setCountry(orderRequest.customer.getCountry())
        return orderRequest.shippingAddress
    }

    /**
     * Null, empty and whitespace-only values are all mapped to null before lookup, so "" and "  "
     * behave like a missing gender. A null lookup result falls back to GenderUnknown.
     */
    private fun parseGender(gender: String?): Order.Gender {
        val param = if (gender.isNullOrBlank()) { null } else { gender }
        return Order.Gender.fromStringValue(param) ?: Order.Gender.GenderUnknown
    }

    private fun executePayment(gatewayClient: GatewayClient,
                               orderRequest: OrderRequest,
                               order: PaymentOrder,
                               callback: CreditCardPaymentCallback,
                               context: AppCompatActivity) {
        // Every outcome, failure included, calls gatewayClient.cancelOperation(context) exactly once. The
        // callback receives exactly one of its methods per request.
        gatewayClient.requestNewOrder(orderRequest, order.signature, object : OrderRequestCallback() {
            // A request-level exception is only logged. The caller sees onCancel, the same
            // callback used for the Error state and unmatched states.
            override fun onError(exp: Exception) {
                logger.debug(tag, "onError:\n$exp")
                gatewayClient.cancelOperation(context)
                callback.onCancel()
            }

            override fun onSuccess(transaction: Transaction) {
                // The state is read once, and the when below dispatches on that snapshot.
                val curstate = transaction.state

                // The state names do not line up with the callback names. Completed reports
                // onError with the reference, Declined reports onSuccess, Error and any other state
                // (null included) report onCancel, and Pending reports onPaymentFailed with the
                // reference.
                when (curstate) {
                    // Forwarding passes the forward URL and the transaction reference to
                    // onRedirect, so the caller can continue the flow outside this class.
                    Transaction.TransactionState.TransactionStateForwarding -> {
                        logger.debug(tag, "TransactionStateForwarding message:\n${transaction.message}")
                        logger.debug(tag, "TransactionStateForwarding reason:\n${transaction.reason}")
                        logger.debug(tag, "TransactionStateForwarding order:\n${transaction.order.orderId}")
                        callback.onRedirect(transaction.forwardUrl, transaction.transactionReference)
                    }
                    Transaction.TransactionState.TransactionStateCompleted -> {
                        logger.debug(tag, "TransactionStateCompleted message:\n${transaction.message}")
                        logger.debug(tag, "TransactionStateForwarding reason:\n${transaction.reason}")
                        logger.debug(tag, "TransactionStateCompleted order:\n${transaction.order.orderId}")
                        callback.onError(transaction.transactionReference)
                    }
                    Transaction.TransactionState.TransactionStateDeclined -> {
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.reason}")
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.message}")
                        logger.debug(tag, "TransactionStateDeclined:\n${transaction.order.orderId}")
                        callback.onSuccess()
                    }
                    Transaction.TransactionState.TransactionStateError -> {
                        logger.debug(tag, "TransactionStateError:\n${transaction.reason}")
                        logger.debug(tag, "TransactionStateError:\n${transaction.message}")
                        logger.debug(tag, "TransactionStateError:\n${transaction.order.orderId}")
                        callback.onCancel()
                    }
                    Transaction.TransactionState.TransactionStatePending -> {
                        logger.debug(tag, "TransactionStatePending:\n${transaction.reason}")
                        logger.debug(tag, "TransactionStatePending:\n${transaction.message}")
                        logger.debug(tag, "TransactionStatePending:\n${transaction.order.orderId}")
                        callback.onPaymentFailed(transaction.transactionReference)
                    }
                    else -> {
                        // The "null" label is used for every state not matched above, not only a
                        // null state.
                        logger.debug(tag, "null:\n${transaction.reason}")
                        logger.debug(tag, "null:\n${transaction.message}")
                        logger.debug(tag, "null:\n${transaction.order.orderId}")
                        callback.onCancel()
                    }
                }
                // Runs after whichever branch was taken, so every success path releases the client
                // against the same activity.
                gatewayClient.cancelOperation(context)
            }
        })
    }
}

/**
 * A file-level private function outside the class, so it has no access to the logger, and
 * tokenizing errors are not logged.
 */
private fun tokenizeCard(secureVaultClient: SecureVaultClient,
                         cardNumber: String,
                         expiryMonth: String,
                         expiryYear: String,
                         cardHolder: String,
                         securityCode: String,
                         context: AppCompatActivity,
                         callback: TokenizeCreditCardCallback) {

    secureVaultClient.generateToken(cardNumber, expiryMonth, expiryYear,
                          cardHolder, securityCode, true, object : SecureVaultRequestCallback() {
        override fun onError(exception: Exception) {
            // In both branches the client is cancelled before the callback fires, so the callback
            // runs with the operation already released.
            secureVaultClient.cancelOperation(context)
            callback.onTokenizeError()
        }

        override fun onSuccess(paymentCardToken: PaymentCardToken) {
            secureVaultClient.cancelOperation(context)

            // Spaces become underscores and the text is lowercased with Locale.US, so a device
            // locale such as Turkish cannot change the letters. For example, "American Express"
            // becomes "american_express".
            val brand = paymentCardToken.brand.replace(" ", "_").lowercase(Locale.US)
            callback.onTokenized(paymentCardToken.token, brand)
        }
    })
}
