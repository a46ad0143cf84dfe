/*
 * Forwards each e-shop operation as one HttpRequestMaker call, converts the numeric response code
 * with StatusCodeType.fromCode, and builds an immutable reply with copy. Where a typed success
 * body is expected, it is cast and passed through EShopTranslator to become a domain model.
 * Failing that, a non-empty message from the error body is carried instead; failing that too, the
 * reply holds only the status. An IOException is logged, not thrown, so the caller gets the seed
 * reply, which is NETWORK_ISSUE for most methods. The class keeps no state of its own, and no call
 * depends on another having run first.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse
import fr.ixsator.product.data.http.response.eshop.ChangePaymentStatusResponse
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse
import fr.ixsator.product.data.http.response.eshop.EShopErrorResponse
import fr.ixsator.product.data.http.response.eshop.GetAvailableOffersResponse
import fr.ixsator.product.data.http.response.eshop.GetCEBResponse
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse
import fr.ixsator.product.data.http.response.eshop.ProcessPaymentResponse
import fr.ixsator.product.data.translator.ticketing.EShopTranslator
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.response.ticketing.BasketReply
import fr.ixsator.product.domain.repository.response.ticketing.ChangePaymentStatusReply
import fr.ixsator.product.domain.repository.response.ticketing.EShopCardReply
import fr.ixsator.product.domain.repository.response.ticketing.GenericEShopReply
import fr.ixsator.product.domain.repository.response.ticketing.GetAvailableOffersReply
import fr.ixsator.product.domain.repository.response.ticketing.GetCEBReply
import fr.ixsator.product.domain.repository.response.ticketing.GetOrderHistoryReply
import fr.ixsator.product.domain.repository.response.ticketing.ProcessPaymentReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.net.UnknownHostException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The two constructor collaborators are the only fields, so every method reads nothing but its
 * arguments and what these two return.
 */
class WebEShopProvider(private val httpRequestMaker: HttpRequestMaker,
                       private val eShopTranslator: EShopTranslator) : EShopProvider {

    companion object {
        /**
         * Logger name for every warning below; Logger.getLogger(TAG) looks the logger up by this
         * name on each failure.
         */
        private val TAG = WebEShopProvider::class.java.simpleName
    }

    /**
     * The reply starts from EShopCardReply's own defaults rather than an explicit NETWORK_ISSUE,
     * so on an IOException the caller gets whatever status that default holds.
     */
    override fun addCard(cardSerialNumber: String, birthDate: String): EShopCardReply {
        var eShopCardReply = EShopCardReply()
        try {
            val responseTuple = httpRequestMaker.processAddCard(
                    cardSerialNumber, birthDate)
            val statusCodeType: StatusCodeType =
                    StatusCodeType.fromCode(responseTuple.code)
            // The error body is read on every call but is only consulted when the success body is
            // null.
            val eShopCardResponse: EShopCardResponse? = responseTuple.body as EShopCardResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            // A non-null success body takes precedence: any error body is then ignored, and the
            // status code is copied alongside the translated card.
            if (eShopCardResponse != null) {
                val eShopCard: EShopCard = eShopTranslator.toEShopCard(
                        eShopCardResponse)
                eShopCardReply = eShopCardReply.copy(eShopCard = eShopCard,
                        statusCodeType = statusCodeType)
            } else {
                // The message is kept only if it is non-empty. For example, a null body with an
                // error message of "" falls to the else branch, and the reply carries the status
                // alone.
                if (eShopErrorResponse != null
                        && eShopErrorResponse.errorMessage.isNotEmpty()
                ) {
                    eShopCardReply = eShopCardReply.copy(
                            errorMessage = eShopErrorResponse.errorMessage,
                            statusCodeType = statusCodeType
                    )
                } else {
                    eShopCardReply = eShopCardReply.copy(
                            statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            // Swallowed after logging, so the method returns the unchanged default reply instead
            // of propagating the failure.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return eShopCardReply
    }

    /**
     * Same flow as addCard, but the seed status is NETWORK_ISSUE, so a caller can tell that no
     * response arrived.
     */
    override fun addItemToBasket(offerId: Int, quantity: Int, cebId: String): BasketReply {
        var basketReply = BasketReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            // All three arguments go to the request maker unchanged; nothing here validates the
            // offer id, the quantity or the cebId.
            val responseTuple = httpRequestMaker.processAddItemToBasket(offerId, quantity, cebId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val basketEShopResponse: BasketEShopResponse? = responseTuple.body as BasketEShopResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (basketEShopResponse != null) {
                val basketEShop: BasketEShop = eShopTranslator.toBasketEShop(basketEShopResponse)
                // The translated basket replaces the empty one in the seed reply, and the
                // NETWORK_ISSUE seed is overwritten by the real status.
                basketReply = basketReply.copy(basketEShop = basketEShop, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null
                        && eShopErrorResponse.errorMessage.isNotEmpty()
                ) {
                    // Only reached when no basket body came back, so the reply never holds both a
                    // basket and an error message.
                    basketReply = basketReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    basketReply = basketReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return basketReply
    }

    /**
     * Declared without override, so callers reach it through WebEShopProvider directly rather than
     * through the EShopProvider type.
     */
    fun changePaymentStatus(paymentId: Int, paymentStatus: Int, email: String): ChangePaymentStatusReply {
        var removeItemReply = ChangePaymentStatusReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processChangePaymentStatus(paymentId, paymentStatus, email)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            // The success body holds a flag instead of a model, so no translator call is needed on
            // this path.
            val changePaymentStatusResponse: ChangePaymentStatusResponse? = responseTuple.body as ChangePaymentStatusResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (changePaymentStatusResponse != null) {
                // operationSucceeded mirrors updateSuccess as given; a response status without a
                // body leaves that field at the reply's default.
                removeItemReply = removeItemReply.copy(operationSucceeded = changePaymentStatusResponse.updateSuccess, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    removeItemReply = removeItemReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    // Neither a body nor a usable error message: only the mapped status is kept.
                    removeItemReply = removeItemReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            // Failure leaves the NETWORK_ISSUE seed in place.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return removeItemReply
    }

    /**
     * Not an interface override. Only the status code is used; any body or error body in the
     * response is not read.
     */
    fun clearBasket(cardId: String): GenericEShopReply {
        var genericEShopReply = GenericEShopReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processClearBasket(cardId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            // The status alone tells the caller whether the basket was cleared.
            genericEShopReply = genericEShopReply.copy(statusCodeType = statusCodeType)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return genericEShopReply
    }

    /**
     * The response to a deletion carries the resulting basket, which is translated just as in
     * addItemToBasket.
     */
    override fun deleteItemFromBasket(orderDetailId: Int): BasketReply {
        var deleteItemFromBasketReply = BasketReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processDeleteItemFromBasket(orderDetailId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val basketEShopResponse: BasketEShopResponse? = responseTuple.body as BasketEShopResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (basketEShopResponse != null) {
                val basketEShop: BasketEShop = eShopTranslator.toBasketEShop(basketEShopResponse)
                deleteItemFromBasketReply = deleteItemFromBasketReply.copy(basketEShop = basketEShop, statusCodeType = statusCodeType)
            } else {
                // Body-first precedence as above; an empty error message is treated as absent.
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    deleteItemFromBasketReply = deleteItemFromBasketReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    deleteItemFromBasketReply = deleteItemFromBasketReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return deleteItemFromBasketReply
    }

    /**
     * Both identifiers are passed through unchanged to the request maker.
     */
    override fun getAvailableOffers(cardId: String, cebId: String): GetAvailableOffersReply {
        var getAvailableOffersReply = GetAvailableOffersReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processGetAvailableOffers(cardId, cebId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val getAvailableOffersResponse: GetAvailableOffersResponse? = responseTuple.body as GetAvailableOffersResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (getAvailableOffersResponse != null) {
                // Only the eShopOffers list of the response is handed to the translator; other
                // fields of the body are not used here.
                val eShopOffers = eShopTranslator.toEShopOffers(getAvailableOffersResponse.eShopOffers)
                getAvailableOffersReply = getAvailableOffersReply.copy(eShopOfferList = eShopOffers, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    // An error message is carried only when there is no offers body.
                    getAvailableOffersReply = getAvailableOffersReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    getAvailableOffersReply = getAvailableOffersReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return getAvailableOffersReply
    }

    /**
     * Fetches the current basket for the card, with the same reply layout as the add and delete
     * calls.
     */
    override fun getBasketContents(cardId: String): BasketReply {
        var basketReply = BasketReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processGetBasketContents(cardId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val basketEShopResponse: BasketEShopResponse? = responseTuple.body as BasketEShopResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            // Unlike the other methods, a body is not enough: its order must also be non-null. A
            // body whose order is null is treated like a missing body, so the basket stays unset
            // and the error or status branch decides the reply.
            if (basketEShopResponse?.order != null) {
                val basketEShop = eShopTranslator.toBasketEShop(basketEShopResponse)
                basketReply = basketReply.copy(basketEShop = basketEShop, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    basketReply = basketReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    basketReply = basketReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return basketReply
    }

    /**
     * Takes no arguments; the list comes back inside the body and is converted element-wise by
     * toCebs.
     */
    override fun getCEB(): GetCEBReply {
        var getCEBReply = GetCEBReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processGetCEB()
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val getCEBResponse: GetCEBResponse? = responseTuple.body as GetCEBResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if(getCEBResponse != null) {
                // Only cebList from the body reaches the translator.
                val cebList = eShopTranslator.toCebs(getCEBResponse.cebList)
                getCEBReply = getCEBReply.copy(cebList = cebList, statusCodeType = statusCodeType)
            } else {
                if(eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    // Same fallback chain: a non-empty error message with the status, otherwise
                    // the status alone.
                    getCEBReply = getCEBReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    getCEBReply = getCEBReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return getCEBReply
    }

    /**
     * Same body and error handling as addCard, but it distinguishes two kinds of network failure
     * in its catch clauses.
     */
    override fun getCard(): EShopCardReply {
        var eShopCardReply = EShopCardReply()
        try {
            val responseTuple = httpRequestMaker.processGetCard()
            val statusCodeType: StatusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val eShopCardResponse: EShopCardResponse? = responseTuple.body as EShopCardResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            // A non-null card body wins over any error body, as in addCard.
            if (eShopCardResponse != null) {
                val eShopCard: EShopCard = eShopTranslator.toEShopCard(
                        eShopCardResponse)
                eShopCardReply = eShopCardReply.copy(eShopCard = eShopCard,
                        statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null
                        && eShopErrorResponse.errorMessage.isNotEmpty()
                ) {
                    eShopCardReply = eShopCardReply.copy(
                            errorMessage = eShopErrorResponse.errorMessage,
                            statusCodeType = statusCodeType
                    )
                } else {
                    eShopCardReply = eShopCardReply.copy(
                            statusCodeType = statusCodeType)
                }
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException is a subclass of IOException and is caught first, since the
            // first matching clause wins. Here the reply keeps its default status and the failure
            // is only logged.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        } catch (e: IOException) {
            // Any other IOException overrides the default with UNKNOWN_ERROR before logging. A
            // name-resolution failure and other I/O failures therefore yield different statuses.
            eShopCardReply = eShopCardReply.copy(
                    statusCodeType = StatusCodeType.UNKNOWN_ERROR)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return eShopCardReply
    }

    /**
     * The page number is passed through as given; this method applies no bounds to it.
     */
    override fun getOrderHistory(page: Int): GetOrderHistoryReply {
        var getOrderHistoryReply = GetOrderHistoryReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processGetOrderHistory(page)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val getOrderHistoryResponse: GetOrderHistoryResponse? = responseTuple.body as GetOrderHistoryResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (getOrderHistoryResponse != null) {
                // The whole response object is given to the translator, not a sub-list as in
                // getAvailableOffers.
                val invoices = eShopTranslator.toInvoices(getOrderHistoryResponse)
                getOrderHistoryReply = getOrderHistoryReply.copy(invoices = invoices, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    // Error message only when the history body is absent and the message is
                    // non-empty.
                    getOrderHistoryReply = getOrderHistoryReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    getOrderHistoryReply = getOrderHistoryReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return getOrderHistoryReply
    }

    /**
     * Starts a payment and, on success, returns the setup the caller needs to display the payment
     * web view.
     */
    override fun processPayment(paymentId: Int, email: String): ProcessPaymentReply {
        var processPaymentReply = ProcessPaymentReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processPaymentProcess(paymentId, email)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            val processPaymentResponse: ProcessPaymentResponse? = responseTuple.body as ProcessPaymentResponse?
            val eShopErrorResponse: EShopErrorResponse? = responseTuple.getErrorBody(EShopErrorResponse::class.java)

            if (processPaymentResponse != null) {
                // The translator combines two fields of the body: the web view part and
                // orderPaymentId. Both come from the same response, so the setup is tied to the
                // payment this call created.
                val setup = eShopTranslator.toPaymentWebViewSetup(processPaymentResponse.paymentWebViewResponse, processPaymentResponse.orderPaymentId)
                processPaymentReply = processPaymentReply.copy(webViewSetup = setup, statusCodeType = statusCodeType)
            } else {
                if (eShopErrorResponse != null && eShopErrorResponse.errorMessage.isNotEmpty()) {
                    // Without a body, a non-empty error message is returned with the status and
                    // webViewSetup stays at its default.
                    processPaymentReply = processPaymentReply.copy(errorMessage = eShopErrorResponse.errorMessage, statusCodeType = statusCodeType)
                } else {
                    processPaymentReply = processPaymentReply.copy(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return processPaymentReply
    }

    /**
     * Only the status code is read; the response body is not inspected.
     */
    override fun removeCard(cardId: String): GenericEShopReply {
        var genericEShopReply = GenericEShopReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processRemoveCard(cardId)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            // The mapped status replaces the NETWORK_ISSUE seed once any response arrives.
            genericEShopReply = genericEShopReply.copy(statusCodeType = statusCodeType)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return genericEShopReply
    }

    /**
     * Both arguments are forwarded unchanged; success or failure is conveyed only through the
     * status.
     */
    override fun sendReceipt(invoiceId: Int, sendTo: String): GenericEShopReply {
        var genericEShopReply = GenericEShopReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val responseTuple = httpRequestMaker.processSendReceipt(invoiceId, sendTo)
            val statusCodeType = StatusCodeType.fromCode(responseTuple.code)
            genericEShopReply = genericEShopReply.copy(statusCodeType = statusCodeType)
        } catch (e: IOException) {
            // On an IOException the NETWORK_ISSUE seed is returned after logging.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return genericEShopReply
    }
}
