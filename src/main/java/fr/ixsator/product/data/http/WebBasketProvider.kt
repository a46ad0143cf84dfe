/*
 * Adapts basket HTTP calls into domain replies for the BasketProvider contract. Each method asks
 * HttpRequestMaker for one call and reads its body, its error body parsed as
 * AccountMobilityErrorResponse, and its status code. It then picks a reply in a fixed order: a
 * translated error first, then a translated body when the status is a success, otherwise a bare
 * status. BasketTranslator turns bodies into domain objects and ErrorTranslator maps error codes.
 * An IOException is logged and the preset reply is returned; no other exception is caught, and the
 * class keeps no state beyond its three collaborators.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.SimpleResponse
import fr.ixsator.product.data.http.response.basket.BasketReferenceResponse
import fr.ixsator.product.data.http.response.basket.BasketResponse
import fr.ixsator.product.data.http.response.basket.BasketStateResponse
import fr.ixsator.product.data.translator.BasketTranslator
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.basket.BasketReferenceReply
import fr.ixsator.product.domain.repository.response.basket.BasketReply
import fr.ixsator.product.domain.repository.response.basket.BasketStateReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebBasketProvider(
        private val httpRequestMaker: HttpRequestMaker,
        private val basketTranslator: BasketTranslator,
        private val errorTranslator: ErrorTranslator
): BasketProvider {
    /**
     * Deletes the basket item named by id and reports only whether it worked; the body is checked
     * for presence but never translated.
     */
    override fun deleteProduct(id: String): GenericReply {
        // Preset to NETWORK_ISSUE so that a thrown IOException, the only path that skips the when
        // below, still yields a failure status.
        var reply = GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE) // init all failure

        try {
            val httpCallback = httpRequestMaker.processDeleteBasket(id)

            val response = httpCallback.body
            // Both body and error body are read before deciding, because the branch order below
            // depends on which of them is present.
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)

            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)

            when {
                // Checked first: a response with an error body that hasError accepts is reported
                // as that error even when its status code counts as a success.
                errorTranslator.hasError(errorResponse) -> {
                    // The !! assumes hasError returns true only for a non-null body; a
                    // NullPointerException here would escape, as only IOException is caught.
                    val errorType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = GenericReply(cmErrorType = errorType, statusCodeType = statusCodeType)
                }

                response != null && statusCodeType.isSuccess() -> {
                    // Reports the fixed SUCCESS value rather than the derived statusCodeType, so
                    // every success code collapses to one status.
                    reply = GenericReply(statusCodeType = StatusCodeType.SUCCESS)
                }

                else -> {
                    // Reached, for example, when the body is null or the code is not a success,
                    // and no error body is found; the reply carries just the status.
                    reply = GenericReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            // Leaves reply at its preset value; the exception is logged, not rethrown.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    override fun getBasket(): BasketReply {
        // Default-constructed reply, returned only if the call below throws IOException, since
        // every branch of the when replaces it.
        var reply = BasketReply() // init all failure

        try {
            val httpCallback = httpRequestMaker.processGetBasket()

            val response = httpCallback.body
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)

            when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = BasketReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
                }

                response != null && statusCodeType.isSuccess() -> {
                    // Translation runs only after the error and success checks, so the translator
                    // never sees a body paired with a failed status.
                    val basket = basketTranslator.toBasket(response)
                    reply = BasketReply(basket = basket, statusCodeType = statusCodeType)
                }

                else -> {
                    reply = BasketReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    override fun getBasketReference(): BasketReferenceReply {
        var reply = BasketReferenceReply() // init all failure

        try {
            val httpCallback = httpRequestMaker.processGetBasketReference()

            val response = httpCallback.body
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)

            when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = BasketReferenceReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
                }

                response != null && statusCodeType.isSuccess() -> {
                    val referenceResponse = basketTranslator.toBasketReference(response)
                    reply = BasketReferenceReply(basketReference = referenceResponse, statusCodeType = statusCodeType)
                }

                else -> {
                    reply = BasketReferenceReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    override fun getBasketState(): BasketStateReply {
        // Preset to NETWORK_ISSUE as in deleteProduct, whereas getBasket, getBasketReference and
        // resetBasket rely on their reply's defaults.
        var reply = BasketStateReply(statusCodeType = StatusCodeType.NETWORK_ISSUE) // init all failure

        try {
            val httpCallback = httpRequestMaker.processGetBasketState()

            val response = httpCallback.body
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)

            when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = BasketStateReply(statusCodeType = statusCodeType, accountMobilityErrorCodeType = errorType)
                }

                response != null && statusCodeType.isSuccess() -> {
                    val basketState = basketTranslator.toBasketState(response)
                    reply = BasketStateReply(basketState = basketState, statusCodeType = statusCodeType)
                }

                else -> {
                    reply = BasketStateReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    /**
     * Same flow as getBasket but for the reset call; a successful body is translated into the
     * resulting basket.
     */
    override fun resetBasket(): BasketReply {
        var reply = BasketReply() // init all failure

        try {
            val httpCallback = httpRequestMaker.processResetBasket()

            val response = httpCallback.body
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = BasketReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
                }

                response != null && statusCodeType.isSuccess() -> {
                    val basket = basketTranslator.toBasket(response)
                    reply = BasketReply(basket = basket, statusCodeType = statusCodeType)
                }

                else -> {
                    reply = BasketReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    companion object {
        /**
         * Logger name shared by every method's IOException warning.
         */
        private val TAG = WebBasketProvider::class.java.simpleName
    }
}
