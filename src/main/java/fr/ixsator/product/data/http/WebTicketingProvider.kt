/*
 * Turns ticketing operations into HTTP calls through HttpRequestMaker and maps each response to a
 * domain reply with TicketingTranslator. Every method starts from a fallback reply that reports a
 * network issue, makes one request, and replaces the fallback once a response arrives. An
 * IOException is only logged, so the fallback is what the caller gets; any other exception reaches
 * the caller. The three validation entry points all go through sendValidation, which turns an
 * optional start date into a minute offset and a formatted date using DateTimeManager. Single-item
 * calls judge success by the HTTP code, while list calls judge it by the status string in the
 * body.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.cm.TicketingTranslator
import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.QrCode
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.ticketing.QrCodeReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllOffersReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllPurchasesReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllValidationsReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketNetworkReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketOfferReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketPurchaseReply
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply
import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType
import fr.ixsator.product.domain.repository.response.type.GetPurchasesStatusType
import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType
import fr.ixsator.product.domain.repository.response.type.PurchaseOfferStatusType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import java.io.IOException
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Keeps no per-call state of its own: each method builds its reply in a local variable, so calls
 * do not depend on one another or on their order.
 */
class WebTicketingProvider(private val httpRequestMaker: HttpRequestMaker,
                           private val errorTranslator: ErrorTranslator,
                           private val ticketingTranslator: TicketingTranslator,
                           private val dateTimeManager: DateTimeManager) : TicketingProvider {


    /**
     * Shared by createTemporaryInterChangesValidation, createTemporaryValidation and
     * createValidation. They differ only in the isTemporary flag and in which start date they
     * pass. A full success needs three things at once: a non-null result in the body, a successful
     * HTTP code and a successful body status.
     */
    private fun sendValidation(
        ticketCount: Int,
        tagCode: String,
        tagReaderType: TagReaderType,
        isTemporary: Boolean,
        validityInterChangeStart: Date? = null,
        signature: String? = null,
        networkId: String,
        purchaseId: Int,
        offerId: Int,
        offerType: OfferType
    ): TicketValidationReply {
        // Default reply, returned unchanged when the request throws IOException. It carries the
        // empty validation, NETWORK_ISSUE and the technical-error status type. Every branch below replaces it once a
        // response arrives.
        var ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.NETWORK_ISSUE, ValidationStatusType.DENIED_TECHNICAL_ERROR)
        // Offset of the start date from now in whole minutes, or null when there is no start date.
        // Long division truncates toward zero: a start 150 000 ms ahead gives 2, and a start 30
        // 000 ms in the past gives 0.
        val timeDeltaInMinutes = validityInterChangeStart?.let { (it.time - dateTimeManager.currentTime.time) / 60000L }
        // The server always receives a date string: the start date when one is given, otherwise
        // the current time, in the short format.
        val validityDateStr = if (validityInterChangeStart == null) dateTimeManager.formatDateTimeShort(dateTimeManager.currentTime) else dateTimeManager.formatDateTimeShort(validityInterChangeStart)
        try {
            // The reader enum is sent by its readerName. For UNIT offers the purchase and offer
            // ids are sent as null, so whatever values the caller passed are ignored.
            val validationResponse = httpRequestMaker.processCreateTicketValidation(
                ticketCount,
                tagCode,
                tagReaderType.readerName,
                timeDeltaInMinutes,
                validityDateStr,
                signature,
                networkId,
                if (offerType == OfferType.UNIT) null else purchaseId,
                if (offerType == OfferType.UNIT) null else offerId,
                offerType,
                isTemporary
            )
            val jsonResult = validationResponse.body
            // A missing body, or a body with no status, falls back to DENIED_TECHNICAL_ERROR
            // instead of failing.
            val statusType = (validationResponse.body?.status)?.let { ValidationStatusType.fromValue(it) }
                ?: ValidationStatusType.DENIED_TECHNICAL_ERROR
            val statusCode = StatusCodeType.fromCode(validationResponse.code)
            val data = jsonResult?.result
            // There are three outcomes. When everything succeeds, the result is translated. When
            // HTTP succeeds but the server refuses, the default validation is returned with the
            // server's own status, so its reason is kept. Every other case returns the real HTTP
            // code with DENIED_TECHNICAL_ERROR, including a successful code and status with a null
            // result.
            if (data != null && statusCode.isSuccess && statusType.isSuccess) {
                val ticketValidation = ticketingTranslator.toTicketValidation(data)
                ticketValidationReply = TicketValidationReply(ticketValidation, statusCode, statusType)
            } else if (statusCode.isSuccess && !statusType.isSuccess) {
                ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, statusCode, statusType)
            } else {
                ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, statusCode, ValidationStatusType.DENIED_TECHNICAL_ERROR)
            }
        } catch (e: IOException) {
            // Only the log records the cause; the reply returned still says NETWORK_ISSUE.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketValidationReply
    }

    /**
     * Sends validityInterChangeStart as the start date with isTemporary set to true. The network
     * id is converted with toString because sendValidation takes a String.
     */
    override fun createTemporaryInterChangesValidation(temporaryValidation: TicketValidation): TicketValidationReply {
        return sendValidation(
            temporaryValidation.ticketCount,
            temporaryValidation.tagCode,
            temporaryValidation.tagReaderType,
            true,
            temporaryValidation.validityInterChangeStart,
            temporaryValidation.signature,
            temporaryValidation.networkId.toString(),
            temporaryValidation.purchaseId,
            temporaryValidation.offerId,
            temporaryValidation.offerType
        )
    }

    /**
     * Identical to createTemporaryInterChangesValidation except that validityStart supplies the
     * start date.
     */
    override fun createTemporaryValidation(temporaryValidation: TicketValidation): TicketValidationReply {
        return sendValidation(
            temporaryValidation.ticketCount,
            temporaryValidation.tagCode,
            temporaryValidation.tagReaderType,
            true,
            temporaryValidation.validityStart,
            temporaryValidation.signature,
            temporaryValidation.networkId.toString(),
            temporaryValidation.purchaseId,
            temporaryValidation.offerId,
            temporaryValidation.offerType
        )
    }

    override fun createValidation(
        ticketCount: Int,
        tag: Tag,
        tagReaderType: TagReaderType,
        offerType: OfferType,
        offerId: Int,
        purchaseId: Int,
        signature: String?
    ): TicketValidationReply {
        // Precondition: tag.tagCode must be non-null. Otherwise this throws NullPointerException,
        // which the IOException handler in sendValidation does not catch. Non-temporary
        // validations never send a start date; a connection sends its validation's signature.
        return sendValidation(ticketCount, tag.tagCode!!, tagReaderType, isTemporary = false,
                validityInterChangeStart = null, signature = signature,                networkId = tag.networkCode,                purchaseId = purchaseId,
                offerId = offerId,
                offerType = offerType)
    }


    /**
     * Not part of TicketingProvider. It follows the same three-way outcome as sendValidation. Here
     * the status type comes from the response's ticketingValidationStatus rather than from the
     * body's status field.
     */
    fun getActiveValidation(): TicketValidationReply {
        var ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.NETWORK_ISSUE, ValidationStatusType.DENIED_TECHNICAL_ERROR)
        try {
            val validationResponse = httpRequestMaker.processGetActiveValidation()
            val jsonResult = validationResponse.body
            val statusType = validationResponse.ticketingValidationStatus
            val statusCode = StatusCodeType.fromCode(validationResponse.code)
            val data = jsonResult?.result
            if (data != null && statusCode.isSuccess && statusType.isSuccess) {
                val ticketValidation = ticketingTranslator.toTicketValidation(data)
                ticketValidationReply = TicketValidationReply(ticketValidation, statusCode, statusType)
            } else if (statusCode.isSuccess && !statusType.isSuccess) {
                ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, statusCode, statusType)
            } else {
                ticketValidationReply = TicketValidationReply(TicketValidation.DEFAULT, statusCode, ValidationStatusType.DENIED_TECHNICAL_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketValidationReply
    }

    /**
     * Success here depends only on the body's status string, and the HTTP code is never read. A
     * null body keeps the NETWORK_ISSUE fallback even though the server did answer.
     */
    override fun getAllNetworks(): TicketNetworkReply {
        var ticketNetworkReply = TicketNetworkReply(null, GetAvailableOfferStatusType.NETWORK_ISSUE)
        try {
            val networksResponse = httpRequestMaker.processGetAllNetworks()
            val jsonResult = networksResponse.body
            if (jsonResult != null) {
                val statusType = GetAvailableOfferStatusType.fromValue(jsonResult.status)
                // A missing list or a failed status gives a null list together with the server's
                // status, so callers can tell a refusal apart from a network issue.
                if (jsonResult.networks != null && statusType.isSuccess) {
                    // Each network is translated one by one, and map keeps the server's order.
                    val ticketNetworks = jsonResult.networks!!.map { ticketingTranslator.toTicketNetwork(it) }
                    ticketNetworkReply = TicketNetworkReply(ticketNetworks, statusType)
                } else {
                    ticketNetworkReply = TicketNetworkReply(null, statusType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketNetworkReply
    }

    /**
     * Same pattern as getAllNetworks. A null body leaves NETWORK_ISSUE, and a missing offers list
     * or a failed status yields null offers with the parsed status.
     */
    override fun getAllOffers(): TicketAllOffersReply {
        var ticketAllOffersReply = TicketAllOffersReply(null, GetAvailableOfferStatusType.NETWORK_ISSUE)
        try {
            val offersResponse = httpRequestMaker.processGetAllOffers()
            val jsonResult = offersResponse.body
            if (jsonResult != null) {
                val statusType = GetAvailableOfferStatusType.fromValue(jsonResult.status)
                if (jsonResult.offers != null && statusType.isSuccess) {
                    // Offers are translated in server order with the same toTicketOffer used by
                    // getCurrentOffer.
                    val ticketOffers: List<TicketOffer> = jsonResult.offers!!.map { ticketingTranslator.toTicketOffer(it) }
                    ticketAllOffersReply = TicketAllOffersReply(ticketOffers, statusType)
                } else {
                    ticketAllOffersReply = TicketAllOffersReply(null, statusType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketAllOffersReply
    }

    /**
     * Not part of TicketingProvider. Only the HTTP code and a non-null result decide the outcome.
     * The validation status is DENIED_TECHNICAL_ERROR in every branch, successful ones included,
     * so only statusCode shows whether the offer is real.
     */
    fun getCurrentOffer(): TicketOfferReply {
        var ticketOfferReply = TicketOfferReply(TicketOffer.DEFAULT, StatusCodeType.NETWORK_ISSUE, ValidationStatusType.DENIED_TECHNICAL_ERROR)
        try {
            val offerResponse = httpRequestMaker.processGetCurrentOffer()
            val jsonResult = offerResponse.body
            val statusCode = StatusCodeType.fromCode(offerResponse.code)
            val data = jsonResult?.result
            if (data != null && statusCode.isSuccess) {
                val ticketOffer = ticketingTranslator.toTicketOffer(data)
                ticketOfferReply = TicketOfferReply(ticketOffer, statusCode, ValidationStatusType.DENIED_TECHNICAL_ERROR)
            } else {
                ticketOfferReply = TicketOfferReply(TicketOffer.DEFAULT, statusCode, ValidationStatusType.DENIED_TECHNICAL_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketOfferReply
    }

    /**
     * Same body-status pattern as the other list calls, using GetPurchasesStatusType. Each entry
     * goes through toPurchaseFromResponse, not toTicketPurchase.
     */
    override fun getPurchases(): TicketAllPurchasesReply {
        var ticketAllPurchasesReply = TicketAllPurchasesReply(null, GetPurchasesStatusType.NETWORK_ISSUE)
        try {
            val purchasesResponse = httpRequestMaker.processGetPurchases()
            val jsonResult = purchasesResponse.body
            if (jsonResult != null) {
                val statusType = GetPurchasesStatusType.fromValue(jsonResult.status)
                if (jsonResult.purchases != null && statusType.isSuccess) {
                    val ticketPurchases: List<TicketPurchase> = jsonResult.purchases!!.map { ticketingTranslator.toPurchaseFromResponse(it) }
                    ticketAllPurchasesReply = TicketAllPurchasesReply(ticketPurchases, statusType)
                } else {
                    ticketAllPurchasesReply = TicketAllPurchasesReply(null, statusType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketAllPurchasesReply
    }

    /**
     * Not part of TicketingProvider. Success needs a non-null body and a successful HTTP code. The
     * body's result is passed to toQrCode as it is, with no body status check.
     */
    fun getQrCode(purchaseId: Int, offerId: Int): QrCodeReply {
        var qrCodeReply = QrCodeReply(QrCode.DEFAULT, StatusCodeType.NETWORK_ISSUE)
        try {
            val qrCodeResponse = httpRequestMaker.processGetQrCode(purchaseId, offerId)
            val jsonResult = qrCodeResponse.body
            val statusCode = StatusCodeType.fromCode(qrCodeResponse.code)
            if (jsonResult != null && statusCode.isSuccess) {
                val qrCode = ticketingTranslator.toQrCode(jsonResult.result)
                qrCodeReply = QrCodeReply(qrCode, statusCode)
            } else {
                qrCodeReply = QrCodeReply(QrCode.DEFAULT, statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return qrCodeReply
    }

    /**
     * Same body-status pattern as the other list calls, using GetValidationsStatusType. The
     * entries go through the same toTicketValidation used for single validations.
     */
    override fun getValidations(): TicketAllValidationsReply {
        var ticketAllValidationsReply = TicketAllValidationsReply(null, GetValidationsStatusType.NETWORK_ISSUE)
        try {
            val validationsResponse = httpRequestMaker.processGetValidations()
            val jsonResult = validationsResponse.body
            if (jsonResult != null) {
                val statusType = GetValidationsStatusType.fromValue(jsonResult.status)
                if (jsonResult.validations != null && statusType.isSuccess) {
                    val ticketValidations: List<TicketValidation> = jsonResult.validations!!.map { ticketingTranslator.toTicketValidation(it) }
                    ticketAllValidationsReply = TicketAllValidationsReply(ticketValidations, statusType)
                } else {
                    ticketAllValidationsReply = TicketAllValidationsReply(null, statusType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketAllValidationsReply
    }

    /**
     * The HTTP code is never read, and only the body's status string matters. A null body or a
     * null status keeps NETWORK_ISSUE. The reply takes the status first and the purchase second,
     * which is the reverse order of the other replies.
     */
    override fun selectOffer(offerId: Int, purchaseId: Int): TicketPurchaseReply {
        var ticketPurchaseReply = TicketPurchaseReply(PurchaseOfferStatusType.NETWORK_ISSUE, TicketPurchase.DEFAULT)
        try {
            val selectOfferResponse = httpRequestMaker.processSelectOffer(offerId, purchaseId)
            val jsonResult = selectOfferResponse.body
            if (jsonResult != null) {
                val statusStr = jsonResult.status
                if (statusStr != null) {
                    val statusType = PurchaseOfferStatusType.fromValue(statusStr)
                    if (statusType.isSuccess) {
                        // The whole body is translated, not a nested result field as in the
                        // single-item calls.
                        val purchase = ticketingTranslator.toTicketPurchase(selectOfferResponse.body)
                        ticketPurchaseReply = TicketPurchaseReply(statusType, purchase)
                    } else {
                        ticketPurchaseReply = TicketPurchaseReply(statusType, TicketPurchase.DEFAULT)
                    }
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return ticketPurchaseReply
    }

    companion object {
        /**
         * The class's simple name, used as the logger name for every warning in this class.
         */
        private val TAG = WebTicketingProvider::class.java.simpleName
    }
}
