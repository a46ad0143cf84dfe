/*
 * Adapts the TER remote service into the domain's TerProvider, turning each HTTP call's result
 * into a domain reply object. Every method follows the same path: call HttpRequestMaker, read the
 * typed body, the AccountMobilityErrorResponse error body and the status code, then choose one of
 * three replies. If the error body is recognised, the reply carries a translated error code. If
 * there is a body and the status is a success, the reply carries a domain model built by
 * TerTranslator. Otherwise the reply carries only the status, and an IOException produces a reply
 * built with no arguments.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.ter.GetCardResponse
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse
import fr.ixsator.product.data.http.response.ter.GetProductsResponse
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse
import fr.ixsator.product.data.http.response.ter.TerOrderResponse
import fr.ixsator.product.data.http.response.ter.TerServicesResponse
import fr.ixsator.product.data.http.retrofit.UserApiHeader
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.TerTranslator
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerCard
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.repository.response.ter.ArrivalSetReply
import fr.ixsator.product.domain.repository.response.ter.CardOffersReply
import fr.ixsator.product.domain.repository.response.ter.CardReply
import fr.ixsator.product.domain.repository.response.ter.DepartureSetReply
import fr.ixsator.product.domain.repository.response.ter.ProductSetReply
import fr.ixsator.product.domain.repository.response.ter.TerImageReply
import fr.ixsator.product.domain.repository.response.ter.TerMaterializationSetReply
import fr.ixsator.product.domain.repository.response.ter.TerOfferReply
import fr.ixsator.product.domain.repository.response.ter.TerOrderReply
import fr.ixsator.product.domain.repository.response.ter.TerServicesReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.TerProductFamilyType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own, and each call is independent. UserApiHeader is read only by
 * getProducts, which forwards its phone and session values. ErrorTranslator decides whether an
 * error body counts as an error and maps its code. TerTranslator converts every successful
 * response except the QR image.
 */
class WebTerProvider(private val httpRequestMaker: HttpRequestMaker, private val terTranslator: TerTranslator, private val errorTranslator: ErrorTranslator, private val userApiHeader: UserApiHeader) : TerProvider {
    /**
     * Fetches arrivals for a product from a departure point, forwarding correlationId unchanged to
     * the request maker.
     */
    override fun getArrivals(correlationId: String, productReference: String, departureCode: String): ArrivalSetReply {
        try {
            // The request runs synchronously here, so the thread calling this method blocks until
            // the response arrives or an IOException is thrown.
            val getProductArrivalsHttpCallback = httpRequestMaker.processGetTerProductArrivals(correlationId, productReference, departureCode)
            // A nullable cast accepts a missing body, but a body of another type throws
            // ClassCastException. Only IOException is caught below, so that exception reaches the
            // caller.
            val responseBody = getProductArrivalsHttpCallback.body as GetProductArrivalsResponse?
            val errorResponse = getProductArrivalsHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getProductArrivalsHttpCallback.code)
            // The error body is checked before the status code, so a recognised error wins even
            // when the status is a success.
            return if (errorTranslator.hasError(errorResponse)) {
                // The non-null assertion assumes hasError reports true only for a non-null error
                // body. Otherwise this line throws NullPointerException.
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                ArrivalSetReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                val arrivalSet = terTranslator.toArrivalSet(responseBody)
                ArrivalSetReply(arrivalSet = arrivalSet, statusCodeType = statusCodeType)
            } else {
                ArrivalSetReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            // Logging is the only handling, and control falls through to the default reply below.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Reached only after an IOException, because every branch of the try returns. The
        // argument-less reply carries whatever defaults ArrivalSetReply declares, not the real
        // status.
        return ArrivalSetReply()
    }

    /**
     * Unlike most methods here, a success status is enough to return a card reply even without a
     * body.
     */
    override fun getCard(): CardReply {
        try {
            val getCardHttpCallback = httpRequestMaker.processGetTerCard()
            val responseBody = getCardHttpCallback.body as GetCardResponse?
            val errorResponse = getCardHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getCardHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                CardReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (statusCodeType.isSuccess()) {
                // Stays null when a successful response has no body. Callers then get a success
                // status with no card, rather than the status-only reply used by the else branch.
                var card: TerCard? = null
                if (responseBody != null) {
                    card = terTranslator.toCard(responseBody)
                }
                CardReply(card = card, statusCodeType = statusCodeType)
            } else {
                CardReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return CardReply()
    }

    /**
     * Fetches the list of card offers and translates the whole list in one call.
     */
    override fun getCardOffers(): CardOffersReply {
        try {
            val getCardOffersHttpCallback = httpRequestMaker.processGetTerCardOffers()
            // Generic type arguments are erased at runtime, so this cast checks only that the body
            // is a List. A list holding other element types fails later, inside the translator.
            val responseBody = getCardOffersHttpCallback.body as List<GetCardOfferResponse>?
            val errorResponse = getCardOffersHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getCardOffersHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                CardOffersReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                val cardOffers = terTranslator.toCardOffers(responseBody)
                CardOffersReply(cardOffers = cardOffers, statusCodeType = statusCodeType)
            } else {
                // Covers a non-success status with no recognised error, and also a success status
                // with a null body.
                CardOffersReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return CardOffersReply()
    }

    /**
     * Fetches departures for one product reference, without a correlation id.
     */
    override fun getDepartures(productReference: String): DepartureSetReply {
        try {
            val getProductDeparturesHttpCallback = httpRequestMaker.processGetTerProductDepartures(productReference)
            val responseBody = getProductDeparturesHttpCallback.body as GetProductDeparturesResponse?
            val errorResponse = getProductDeparturesHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getProductDeparturesHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                DepartureSetReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                val departureSet = terTranslator.toDepartureSet(responseBody)
                DepartureSetReply(departureSet = departureSet, statusCodeType = statusCodeType)
            } else {
                DepartureSetReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return DepartureSetReply()
    }

    /**
     * Fetches materialization data for a trip.
     */
    override fun getMaterialization(tripId: String): TerMaterializationSetReply {
        try {
            val getMaterializationHttpCallback = httpRequestMaker.processGetTerMaterialization(tripId)
            val responseBody = getMaterializationHttpCallback.body as List<GetMaterializationResponse>?
            val errorResponse = getMaterializationHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getMaterializationHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                TerMaterializationSetReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                // tripId is passed to the translator along with the body, so the built set is tied
                // to the trip requested, not just to the response contents.
                val terMaterializationSet = terTranslator.toMaterializationSet(tripId, responseBody)
                TerMaterializationSetReply(terMaterializationSet = terMaterializationSet, statusCodeType = statusCodeType)
            } else {
                TerMaterializationSetReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return TerMaterializationSetReply()
    }

    /**
     * Fetches the product list filtered by family and optional search text. A null search is
     * forwarded as null, while a null limit is replaced.
     */
    override fun getProducts(limit: Int?, search: String?, productsFamilyType: TerProductFamilyType): ProductSetReply {
        try {
            // limit falls back to 30 when absent: getProducts(null, "x", f) requests 30 items,
            // while getProducts(5, "x", f) requests 5. The family enum is turned into its wire
            // name by terTranslator.familyTypeName before the call.
            val getProductsHttpCallback = httpRequestMaker.processGetTerProducts(userApiHeader.phoneIdValue, userApiHeader.sessionIdValue, limit ?: 30, search, terTranslator.familyTypeName(productsFamilyType))
            val responseBody = getProductsHttpCallback.body as GetProductsResponse?
            val errorResponse = getProductsHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getProductsHttpCallback.code)
            // Same three-way choice as the other methods: translated error, translated product
            // set, or status only.
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                ProductSetReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                val productSet = terTranslator.toProductSet(responseBody)
                ProductSetReply(productSet = productSet, statusCodeType = statusCodeType)
            } else {
                ProductSetReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return ProductSetReply()
    }

    /**
     * Fetches a QR image from the given file URL and returns the raw OkHttp body, with no
     * translation.
     */
    override fun getQrImage(fileUrl: String): TerImageReply {
        try {
            val getQrImageHttpCallback = httpRequestMaker.processGetTerQrImage(fileUrl)
            // The body is kept as an unread OkHttp ResponseBody. Whoever reads it from the reply
            // must consume or close it so the underlying connection is released.
            val responseBody = getQrImageHttpCallback.body as ResponseBody?
            val errorResponse = getQrImageHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getQrImageHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                TerImageReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                // The body is passed through as-is, so decoding the image is left to the consumer
                // of TerImageReply.
                TerImageReply(body = responseBody, statusCodeType = statusCodeType)
            } else {
                TerImageReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return TerImageReply()
    }

    /**
     * Fetches the services at a location for a product, forwarding correlationId like getArrivals.
     */
    override fun getTerServices(correlationId: String, productReference: String, locationCode: String): TerServicesReply {
        try {
            val getTerServicesHttpCallback = httpRequestMaker.processGetTerServices(correlationId, productReference, locationCode)
            val responseBody = getTerServicesHttpCallback.body as TerServicesResponse?
            val errorResponse = getTerServicesHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(getTerServicesHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                TerServicesReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                // The translated services are returned only when the body is present and the
                // status is a success.
                val terServices = terTranslator.toServices(responseBody)
                TerServicesReply(terServices = terServices, statusCodeType = statusCodeType)
            } else {
                TerServicesReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return TerServicesReply()
    }

    /**
     * Posts a search and returns the translated offer result. The TerSearch is passed to the
     * request maker unchanged.
     */
    override fun postOffer(terSearch: TerSearch): TerOfferReply {
        try {
            val postOfferHttpCallback = httpRequestMaker.processPostOffer(terSearch)
            val responseBody = postOfferHttpCallback.body as TerOfferResultResponse?
            val errorResponse = postOfferHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(postOfferHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                TerOfferReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                // Offers are built only from a successful, non-empty response, so a caller never
                // sees a partial result next to an error code.
                val terOfferResult = terTranslator.toOfferResult(responseBody)
                TerOfferReply(terOfferResult = terOfferResult, statusCodeType = statusCodeType)
            } else {
                TerOfferReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return TerOfferReply()
    }

    /**
     * Submits an order for a chosen offer, forwarding the offer, correlation id and product id to
     * the request maker.
     */
    override fun postOrder(terOffer: TerOffer, correlationId: String, productId: String): TerOrderReply {
        try {
            val postOrderHttpCallback = httpRequestMaker.processPostOrder(terOffer, correlationId, productId)
            val responseBody = postOrderHttpCallback.body as TerOrderResponse?
            val errorResponse = postOrderHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(postOrderHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                TerOrderReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (responseBody != null && statusCodeType.isSuccess()) {
                // The order is translated only on success. On failure the reply carries the status
                // and, when present, the translated error code.
                val terOrder = terTranslator.toOrder(responseBody)
                TerOrderReply(terOrder = terOrder, statusCodeType = statusCodeType)
            } else {
                TerOrderReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return TerOrderReply()
    }

    /**
     * Updates the card label and reads the response with the same GetCardResponse type as getCard.
     */
    override fun putCard(cardLabel: String): CardReply {
        try {
            val putCardHttpCallback = httpRequestMaker.processPutTerCard(cardLabel)
            val responseBody = putCardHttpCallback.body as GetCardResponse?
            val errorResponse = putCardHttpCallback.getErrorBody(AccountMobilityErrorResponse::class.java) as AccountMobilityErrorResponse?
            val statusCodeType = StatusCodeType.fromCode(putCardHttpCallback.code)
            return if (errorTranslator.hasError(errorResponse)) {
                val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                CardReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
            } else if (statusCodeType.isSuccess()) {
                // As in getCard, a success status with an empty body still yields a CardReply with
                // a null card. Callers should check the status, not the card, to know whether the
                // update succeeded.
                var card: TerCard? = null
                if (responseBody != null) {
                    card = terTranslator.toCard(responseBody)
                }
                CardReply(card = card, statusCodeType = statusCodeType)
            } else {
                CardReply(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        // Default reply used only when the request threw IOException.
        return CardReply()
    }

    /**
     * Holds the logger name shared by every method's IOException handler.
     */
    companion object {
        /**
         * Taken from the class's simple name, so renaming the class also renames the logger used
         * in every catch block.
         */
        private val TAG: String = WebTerProvider::class.java.simpleName
    }
}
