/*
 * Adapts the customer account and mobility account endpoints to CustomersProvider. Each override
 * sends one request through httpRequestMaker inside its own try, reads the status from the
 * returned HttpCallback and, for calls that return data, hands the body to one of the translators
 * to build the domain reply. Calls with nothing to return share toGenericReply, and replies built
 * from a response take their error type from toErrorCodeType. The only mutable state is
 * accountMobilitySessionId: connectMobilitytAccount writes it and disconnectAccount reads it, so a
 * disconnect sends whatever id the latest connect stored. Most calls turn a thrown IOException
 * into a status through toFailureStatus.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse
import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse
import fr.ixsator.product.data.http.response.ConnectAccountMobilityResponse
import fr.ixsator.product.data.http.response.ConsumptionDetailsResponse
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.InvoiceResponse
import fr.ixsator.product.data.http.response.SubscriptionServiceResponse
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse
import fr.ixsator.product.data.http.response.ticketing.TransactionResponse
import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.HeaderTranslator
import fr.ixsator.product.data.translator.InvoiceTranslator
import fr.ixsator.product.data.translator.cm.AccountMobilityDetailsTranslator
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.domain.repository.response.AccountMobilityDetailsReply
import fr.ixsator.product.domain.repository.response.AccountMobilityInfoReply
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.GetConsumptionDetailsReply
import fr.ixsator.product.domain.repository.response.GetMyConsumptionSummaryReply
import fr.ixsator.product.domain.repository.response.GetMyInvoicesReply
import fr.ixsator.product.domain.repository.response.PaymentReceiptReply
import fr.ixsator.product.domain.repository.response.PaymentTransactionStatus
import fr.ixsator.product.domain.repository.response.PinCodeReply
import fr.ixsator.product.domain.repository.response.ServiceActivationStateReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.NecessaryTermsType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Customer account calls. Statuses come from the HTTP code; a parsed error body adds the account
 * mobility error type. Only IOException is caught: a request cancelled through the
 * cancellableRequestController gives CANCELLED, any other failure NETWORK_ISSUE.
 */
internal class WebCustomersProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val headerTranslator: HeaderTranslator,
    private val accountMobilityInfoTranslator: AccountMobilityInfoTranslator,
    private val accountMobilityDetailsTranslator: AccountMobilityDetailsTranslator,
    private val invoiceTranslator: InvoiceTranslator,
    private val consumptionTranslator: ConsumptionTranslator,
    private val cancellableRequestController: CancellableRequestController,
    private val userPreferences: UserPreferences,
    private val errorTranslator: ErrorTranslator
) : CustomersProvider {
    /**
     * TAG is the java.util.logging logger name, and NO_RESPONSE_FOR_REQUEST is the message logged
     * with each caught IOException.
     */
    companion object {
        private val TAG = WebCustomersProvider::class.java.simpleName

        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }

    /**
     * Session opened by connectMobilitytAccount, closed again by disconnectAccount.
     */
    private var accountMobilitySessionId: String = ""

    /**
     * The session id is taken from any body that parses as ConnectAccountMobilityResponse, before
     * the status is looked at. It is therefore replaced even when the HTTP code is not a success.
     * A response with no body leaves the previous id in place.
     */
    override fun connectMobilitytAccount(): GenericReply {
        return try {
            val resp = httpRequestMaker.processConnectAccountMobility()
            (resp.body as ConnectAccountMobilityResponse?)?.let { accountMobilitySessionId = it.sessionId }
            toGenericReply(resp)
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun connectMticket(newLogin: Boolean): GenericReply {
        return try {
            // The user id is read from userPreferences on every call and widened to Long, so a
            // change of user applies to the next request without rebuilding this provider.
            toGenericReply(httpRequestMaker.processConnectMticket(userPreferences.userId.toLong()))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * Only the status and error type come back. The stored session id is untouched here, because
     * only a successful disconnectAccount clears it.
     */
    override fun deleteAccount(): GenericReply {
        return try {
            toGenericReply(httpRequestMaker.processDeleteAccount())
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun disconnectAccount(): GenericReply {
        return try {
            // Sends the id stored by the last connect. Before any connect has stored one, the
            // field's initial value is sent.
            val reply = toGenericReply(httpRequestMaker.processDisconnectAccountMobility(accountMobilitySessionId))
            // The id is cleared only on success. After a failed or cancelled disconnect, a retry
            // sends the same id again.
            if (reply.statusCodeType.isSuccess()) {
                accountMobilitySessionId = ""
            }
            reply
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun disconnectMticket(): GenericReply {
        return try {
            toGenericReply(httpRequestMaker.processDisconnectMticket(userPreferences.userId.toLong()))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The reply carries data only when the code is a success and the body parsed. A success code
     * with no body falls to the else branch, so the caller gets that success status, no details,
     * and whatever error type toErrorCodeType reads. The data calls that follow use the same
     * two-part check, except getPaymentTransactionStatus.
     */
    override fun getAccountMobilityDetails(): AccountMobilityDetailsReply {
        return try {
            val resp = httpRequestMaker.processGetAccountMobilityDetailsHttpRequest()
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            // The cast keeps a null body as null, which the check below then sends to the else
            // branch.
            val body = resp.body as AccountMobilityDetailsResponse?
            if (statusCodeType.isSuccess() && body != null) {
                AccountMobilityDetailsReply(accountMobilityDetailsTranslator.toDomain(body), statusCodeType)
            } else {
                AccountMobilityDetailsReply(statusCodeType = statusCodeType, errorCodeType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            AccountMobilityDetailsReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * Same shape as getAccountMobilityDetails. The translator's fromResponse builds the info, and
     * the error type goes into cmErrorType.
     */
    override fun getAccountMobilityInfo(): AccountMobilityInfoReply {
        return try {
            val resp = httpRequestMaker.processGetAccountMobilityInfoHttpRequest()
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val body = resp.body as AccountMobilityInfoResponse?
            if (statusCodeType.isSuccess() && body != null) {
                AccountMobilityInfoReply(accountMobilityInfoTranslator.fromResponse(body), statusCodeType)
            } else {
                AccountMobilityInfoReply(statusCodeType = statusCodeType, cmErrorType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            AccountMobilityInfoReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The missing information comes from the first partner subscription, as the translator reads
     * it; a reply with no partner subscription carries no missing information.
     */
    override fun getActivationServiceState(serviceId: String): ServiceActivationStateReply {
        return try {
            val resp = httpRequestMaker.processGetActivationServiceState(serviceId)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val body = resp.body as SubscriptionServiceResponse?
            if (statusCodeType.isSuccess() && body != null) {
                // A null list from the server is treated like an empty one. The translator is
                // therefore only called with at least one subscription.
                val partnerSubscriptions = body.partnerSubscriptions ?: emptyList()
                ServiceActivationStateReply(
                    serviceActivationStates = if (partnerSubscriptions.isEmpty()) emptyList()
                    else accountMobilityInfoTranslator.parseMissingInformation(partnerSubscriptions),
                    statusCode = statusCodeType,
                    isAlreadySubscribe = body.isAlreadySubscribe
                )
            } else {
                // On failure only the status and error type are set. The states and
                // isAlreadySubscribe are left to the reply's defaults.
                ServiceActivationStateReply(statusCode = statusCodeType, cmErrorType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            ServiceActivationStateReply(statusCode = toFailureStatus(e))
        }
    }

    override fun getConsumptionDetails(period: String): GetConsumptionDetailsReply {
        return try {
            // The period string is passed to the request as given. Its format is not checked here.
            val resp = httpRequestMaker.processGetConsumptionDetailsHttpRequest(period)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val body = resp.body as ConsumptionDetailsResponse?
            if (statusCodeType.isSuccess() && body != null) {
                GetConsumptionDetailsReply(consumptionTranslator.fromConsumptionDetailsResponse(body), statusCodeType)
            } else {
                GetConsumptionDetailsReply(statusCodeType = statusCodeType, cmErrorType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            GetConsumptionDetailsReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun getMyConsumptionSummary(): GetMyConsumptionSummaryReply {
        return try {
            val resp = httpRequestMaker.processGetMyConsumptionSummaryHttpRequest()
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val body = resp.body as ConsumptionSummaryResponse?
            if (statusCodeType.isSuccess() && body != null) {
                // The summary comes from its own translator method; the error type on failure goes
                // into cmErrorCodeType.
                GetMyConsumptionSummaryReply(consumptionTranslator.fromConsumptionSummaryResponse(body), statusCodeType)
            } else {
                GetMyConsumptionSummaryReply(statusCodeType = statusCodeType, cmErrorCodeType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            GetMyConsumptionSummaryReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The pagination comes from the response headers; without them the default Pagination is
     * kept.
     */
    override fun getMyInvoices(page: Int, limit: Int): GetMyInvoicesReply {
        return try {
            val resp = httpRequestMaker.processGetMyInvoicesHttpRequest(page, limit)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            // Only a missing body counts as no data. An empty list on a success code still gives a
            // reply with no invoices and the pagination from the headers.
            val body = resp.body as List<InvoiceResponse>?
            if (statusCodeType.isSuccess() && body != null) {
                GetMyInvoicesReply(
                    invoiceTranslator.toAccountMobilityInvoices(body),
                    resp.pagination?.let { headerTranslator.toPagination(it) } ?: Pagination(),
                    statusCodeType
                )
            } else {
                GetMyInvoicesReply(statusCodeType = statusCodeType, cmErrorCodeType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            GetMyInvoicesReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun getPaymentReceipt(tickNumber: String): PaymentReceiptReply {
        return try {
            val resp = httpRequestMaker.processGetPaymentReceiptHttpRequest(tickNumber)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val body = resp.body as PaymentReceiptResponse?
            if (statusCodeType.isSuccess() && body != null) {
                // PaymentReceiptReply takes the status as its first argument in every branch. The
                // receipt is set only here, and the error type only in the else branch.
                PaymentReceiptReply(statusCodeType, paymentReceipt = invoiceTranslator.toPaymentReceipt(body))
            } else {
                PaymentReceiptReply(statusCodeType, toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            PaymentReceiptReply(toFailureStatus(e))
        }
    }

    /**
     * The transaction status is matched by name, whatever its case; a failed call, a missing body
     * or an unknown status gives UNKNOWN, which keeps the polling use cases waiting.
     */
    override fun getPaymentTransactionStatus(sessionHid: String): PaymentTransactionStatus {
        // This call, unlike the others, ignores the HTTP code. A body whose status names a
        // constant gives that constant even with a failing code. A thrown IOException is logged
        // and gives UNKNOWN, never CANCELLED, because toFailureStatus is not used.
        return try {
            val resp = httpRequestMaker.processGetPaymentTransactionHttpRequest(sessionHid)
            val status = (resp.body as TransactionResponse?)?.status
            // String.equals with a null argument is false for every constant, so a missing body or
            // status field falls through to UNKNOWN. For example, a status of "Unknown" matches
            // UNKNOWN directly because case is ignored.
            PaymentTransactionStatus.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
                ?: PaymentTransactionStatus.UNKNOWN
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            PaymentTransactionStatus.UNKNOWN
        }
    }

    override fun getPinCode(serviceHid: String): PinCodeReply {
        return try {
            val resp = httpRequestMaker.processGetPinCode(serviceHid)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            // The pin code is the body itself, read as a String. A success code with no body gives
            // a reply without a pin code.
            val body = resp.body as String?
            if (statusCodeType.isSuccess() && body != null) {
                PinCodeReply(body, statusCodeType)
            } else {
                PinCodeReply(statusCodeType = statusCodeType, cmErrorType = toErrorCodeType(resp))
            }
        } catch (e: IOException) {
            PinCodeReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun patchAcceptNecessaryTerms(collectUuids: List<*>): GenericReply {
        return try {
            // filterIsInstance keeps only NecessaryTermsType elements and drops the rest without
            // error. A list with no such element therefore sends an empty list.
            toGenericReply(httpRequestMaker.processPatchNecessaryTermsHttpRequest(collectUuids.filterIsInstance<NecessaryTermsType>()))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun patchAccountMobilityInfo(value: AccountMobilityInfo): GenericReply {
        return try {
            // The domain object is handed to the request maker unchanged. The reply carries only
            // the status and error type.
            toGenericReply(httpRequestMaker.processPatchAccountMobilityInfoHttpRequest(value))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The four values are, in order, the licence number, its emission date and the paths of the
     * front and back pictures.
     */
    override fun pushDriverLicenseData(
        licenceId: String,
        passwordFlow: String,
        passwordIdentifier: String,
        locationNumber: String
    ): GenericReply {
        return try {
            // The four strings are forwarded in the order received. None of them is checked here.
            toGenericReply(httpRequestMaker.processPushDriverLicenseData(licenceId, passwordFlow, passwordIdentifier, locationNumber))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The second value is the pin code itself.
     */
    override fun pushPinCode(serviceId: String, serviceHid: String): GenericReply {
        return try {
            // Both values are forwarded in the order received.
            toGenericReply(httpRequestMaker.processPushPinCode(serviceId, serviceHid))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun pushPrivateVehicleData(vehicleNumber: String, brand: String): GenericReply {
        return try {
            // Both values are forwarded in the order received, with no check here.
            toGenericReply(httpRequestMaker.processPushPrivateVehicleData(vehicleNumber, brand))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun subscribeAccountMobilityService(serviceHids: List<*>): GenericReply {
        return try {
            // Each element becomes a string through toString, so any element type is accepted. A
            // null element is sent as the text "null".
            toGenericReply(httpRequestMaker.processSubscribeService(serviceHids.map { it.toString() }))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    override fun updateMonthlyBudget(monthlyBudgetAmount: Int): GenericReply {
        return try {
            // The amount goes out as given. Zero or a negative amount is not checked here.
            toGenericReply(httpRequestMaker.processUpdateMonthlyBudgetHttpRequest(monthlyBudgetAmount))
        } catch (e: IOException) {
            GenericReply(statusCodeType = toFailureStatus(e))
        }
    }

    /**
     * The status comes from the HTTP code; a parsed error body adds its cmErrorType.
     */
    private fun toGenericReply(resp: HttpCallback<*>): GenericReply =
        GenericReply(statusCodeType = StatusCodeType.fromCode(resp.code), cmErrorType = toErrorCodeType(resp))

    /**
     * The error body is read as AccountMobilityErrorResponse whatever the status, so success
     * responses pass through here too and usually give NO_ERROR. The !! relies on hasError being
     * false for a null error body. Otherwise a NullPointerException leaves the calling method,
     * which catches only IOException.
     */
    private fun toErrorCodeType(resp: HttpCallback<*>): AccountMobilityErrorCodeType {
        val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)
        return if (errorTranslator.hasError(rawError)) {
            errorTranslator.toErrorCodeType(rawError!!.code)
        } else {
            AccountMobilityErrorCodeType.NO_ERROR
        }
    }

    /**
     * Every IOException is logged before it is classified. The controller decides from the
     * exception alone whether the request was cancelled (CANCELLED) or failed some other way
     * (NETWORK_ISSUE).
     */
    private fun toFailureStatus(e: IOException): StatusCodeType {
        Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        return if (cancellableRequestController.hasCancelled(e)) {
            StatusCodeType.CANCELLED
        } else {
            StatusCodeType.NETWORK_ISSUE
        }
    }
}
