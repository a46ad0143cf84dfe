/*
 * Fetches account mobility services, usage services and partner descriptions over HTTP and turns
 * each response into a domain reply. All three public methods follow the same sequence. They call
 * the request maker, map the HTTP code to a StatusCodeType, and then check the parsed error body
 * before the success body, so a server error wins even when a body is present. Success bodies go
 * through AccountMobilityServiceTranslator, and error codes go through ErrorTranslator. An
 * IOException never escapes: it becomes a NETWORK_ISSUE reply and is logged under the class-name
 * tag.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.ServiceUsageResponse
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.repository.response.GetAccountMobilityPartnerReply
import fr.ixsator.product.domain.repository.response.GetAccountMobilityServicesReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Holds no mutable state of its own, only injected collaborators, so results do not depend on
 * earlier calls.
 */
class WebAccountMobilityServiceProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val accountMobilityServiceTranslator: AccountMobilityServiceTranslator,
    private val errorTranslator: ErrorTranslator
) : AccountMobilityServiceProvider {

    /**
     * Returns translated services, and isOnlyFUA is passed unchanged to processGetServices.
     */
    override fun getAccountMobilityServices(isOnlyFUA: Boolean) : GetAccountMobilityServicesReply {
        // Only its copy carrying the real status code is used, and only when the call returned
        // neither an error nor a payload.
        val defaultReply = GetAccountMobilityServicesReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        var result : GetAccountMobilityServicesReply
        try {
            val httpCallback = httpRequestMaker.processGetServices(isOnlyFUA)
            // Computed before branching so that both the success branch and the empty branch
            // report the server's code.
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)
            val resultBody = httpCallback.body as List<AccountMobilityServiceResponse>?
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)

            // Checked first: when the error body reports an error, the reply carries an empty list
            // and the translated error code, and any success body is ignored.
            if (errorTranslator.hasError(errorResponse)) {
                result = GetAccountMobilityServicesReply(emptyList(), errorCodeType = errorTranslator.toErrorCodeType(errorResponse.code) )
            } else if (resultBody != null) {
                // Each response element is translated one by one in server order, so an empty list
                // yields an empty service list that still carries the status code.
                val accountMobilityServices = ArrayList<AccountMobilityService>()
                for (response in resultBody!!) {
                    accountMobilityServices.add(accountMobilityServiceTranslator.toServiceFromResponse(response))
                }
                result = GetAccountMobilityServicesReply(accountMobilityServices, statusCodeType)
            } else {
                // A response with neither error nor body yields the default reply, with
                // statusCodeType replaced by the one derived from the HTTP code, so the caller
                // still sees what the server answered.
                result = defaultReply.copy(statusCodeType = statusCodeType)
            }
        } catch (ex: IOException) {
            // A network failure discards any partial work, and the caller gets no list, only
            // NETWORK_ISSUE.
            result = GetAccountMobilityServicesReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    /**
     * isOnGoingService picks between the ongoing and the portfolio usage requests. Both bodies are
     * a single ServiceUsageResponse, which toServicesFromUsageResponse translates as a whole
     * rather than element by element.
     */
    override fun getAccountMobilityUsageServices(isOnGoingService: Boolean) : GetAccountMobilityServicesReply {
        val defaultReply = GetAccountMobilityServicesReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)

        var result : GetAccountMobilityServicesReply
        try {
            // Typed as HttpCallback<*> so one variable serves both requests; the body is cast
            // afterward.
            val httpCallback: HttpCallback<*> = if (isOnGoingService) {
                httpRequestMaker.processGetOnGoingUsageHttpRequest()
            } else {
                httpRequestMaker.processGetPortFolioUsageHttpRequest()
            }
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)
            val resultBody = httpCallback.body as ServiceUsageResponse?
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)

            if (errorTranslator.hasError(errorResponse)) {
                result = GetAccountMobilityServicesReply(emptyList(), errorCodeType = errorTranslator.toErrorCodeType(errorResponse.code) )
            } else if (resultBody != null) {
                val accountMobilityServices = accountMobilityServiceTranslator.toServicesFromUsageResponse(resultBody)
                result = GetAccountMobilityServicesReply(accountMobilityServices, statusCodeType)
            } else {
                result = defaultReply.copy(statusCodeType = statusCodeType)
            }
        } catch (ex: IOException) {
            result = GetAccountMobilityServicesReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    /**
     * Follows the same flow as getAccountMobilityServices but for partner descriptions, which are
     * translated with toPartnerFromResponse; the reply's error parameter is spelled errorCodetype.
     */
    override fun getPartnerDescription() : GetAccountMobilityPartnerReply {
        val defaultReply = GetAccountMobilityPartnerReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        var result : GetAccountMobilityPartnerReply
        try {
            val httpCallback = httpRequestMaker.processGetPartnersDescription()
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)
            val resultBody = httpCallback.body as List<AccountMobilityPartnerResponse>?
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)

            if (errorTranslator.hasError(errorResponse)) {
                result = GetAccountMobilityPartnerReply(emptyList(), errorCodetype = errorTranslator.toErrorCodeType(errorResponse.code) )
            } else if (resultBody != null) {
                val accountMobilityServices = ArrayList<AccountMobilityPartner>()
                for (response in resultBody!!) {
                    accountMobilityServices.add(accountMobilityServiceTranslator.toPartnerFromResponse(response))
                }
                result = GetAccountMobilityPartnerReply(accountMobilityServices, statusCodeType)
            } else {
                result = defaultReply.copy(statusCodeType = statusCodeType)
            }
        } catch (ex: IOException) {
            result = GetAccountMobilityPartnerReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    companion object {
        /**
         * Logger name shared by the network-failure warnings of all three methods.
         */
        private val TAG = WebAccountMobilityServiceProvider::class.java.simpleName
    }
}
