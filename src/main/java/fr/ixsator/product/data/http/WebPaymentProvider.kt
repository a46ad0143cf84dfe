/*
 * Sends payment operations to the server through HttpRequestMaker and folds each response into a
 * reply type. The operations are status checks, card deletion, card enrollment with or without
 * pre-payment, and CVC updates. Status comes from the HTTP code via StatusCodeType.fromCode, not
 * from a field in the body. Error details come from an AccountMobilityErrorResponse read from the
 * error body. When ErrorTranslator.hasError accepts it, its code is mapped to a cmErrorType on the
 * reply. Enrollment and CVC calls read the account id from AccountMobilityInfoRepository at call
 * time. An IOException is logged in every method.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseStatusResponse
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.cm.PaymentTranslator
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.model.ticketing.PaymentStatus
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.response.EnrollCreditCardReply
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.ticketing.CheckPaymentStatusReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebPaymentProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val errorTranslator: ErrorTranslator,
    private val paymentTranslator: PaymentTranslator
) : PaymentProvider {
    companion object {
        private val TAG = WebPaymentProvider::class.java.simpleName

        /**
         * Message shared by every catch block in this class.
         */
        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }


    /**
     * Check payment status
     * @param paymentRef String
     * @return CheckPaymentStatusReply
     */
    override fun checkStatusPayment(paymentRef: String): CheckPaymentStatusReply {
        // Only a success code leads to a payment status; any other code replies with the status
        // alone. The error body is read here but does not affect the reply.
        return try {
            val resp = httpRequestMaker.processCheckStatusPayment(paymentRef)
            val statusCodeType = StatusCodeType.fromCode(resp.code)
            val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)

            if (statusCodeType.isSuccess()) {
                // The nullable cast lets a missing body through as null, and a null body or
                // purchaseStatus is treated as REFUSED's server value. For example, a success code
                // with an empty body is passed to fromServer as REFUSED.serverValue.
                val body = resp.body as TicketingPurchaseStatusResponse?
                val purchaseStatus =
                    body?.purchaseStatus ?: PaymentStatus.REFUSED.serverValue
                val paymentStatus = PaymentStatus.fromServer(purchaseStatus)
                CheckPaymentStatusReply(statusCodeType, paymentStatus)
            } else {
                CheckPaymentStatusReply(statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            // Unlike the other methods, a network failure here returns a reply built from its
            // constructor defaults rather than an explicit NETWORK_ISSUE.
            CheckPaymentStatusReply()
        }
    }

    /**
     * Delete payment card
     * @param paymentMethodId String
     * @return GenericReply
     */
    override fun deletePaymentCard(paymentMethodId: String): GenericReply {
        return try {
            val resp = httpRequestMaker.processDeletePaymentCard(paymentMethodId)
            val statusCode = StatusCodeType.fromCode(resp.code)
            val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)

            // The non-null assertion on the next line relies on hasError having accepted rawError.
            // In that case the reply carries both the HTTP status and the translated error type.
            if (errorTranslator.hasError(rawError)) {
                val errorType = errorTranslator.toErrorCodeType(rawError!!.code)
                return GenericReply(
                    statusCodeType = statusCode,
                    cmErrorType = errorType
                )
            }
            // Without a recognised error body, the reply carries only the HTTP status, whether
            // that status is success or failure.
            GenericReply(statusCodeType = statusCode)

        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     *  Enroll Credit Card
     * @param token String
     * @return EnrollCreditCardReply
     */

    override fun enrollCreditCard(token: String): EnrollCreditCardReply {
        // The account id is read from the repository on each call, so enrollment uses whatever
        // account info is held at that moment.
        return try {
            val resp = httpRequestMaker.processEnrollCreditCard(
                accountMobilityInfoRepository.accountMobilityInfo.id,
                token,
            )
            val data = resp.body as EnrollCreditCardResponse?
            val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)

            val statusCode = StatusCodeType.fromCode(resp.code)

            // Branch order matters. A success code with a body wins even if an error body was also
            // read. A recognised error comes next. Anything else, such as a success code with no
            // body, yields a status-only reply with no order.
            when {
                (data != null && statusCode.isSuccess()) -> {
                    return EnrollCreditCardReply(
                        order = paymentTranslator.toPaymentOrder(data),
                        statusCodeType = statusCode
                    )
                }

                errorTranslator.hasError(rawError) -> {
                    val errorType = errorTranslator.toErrorCodeType(rawError!!.code)
                    return EnrollCreditCardReply(
                        statusCodeType = statusCode,
                        cmErrorType = errorType
                    )
                }

                else -> EnrollCreditCardReply(statusCodeType = statusCode)

            }

        } catch (io: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, io)
            EnrollCreditCardReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Enroll Credit Card for pré-paiement
     */
    override fun enrollCreditCardForPrePayment(
        token: String,
        amount: Double,
        ledgerRef: String,
        onSave: Boolean,
        usePostHost: Boolean
    ): EnrollCreditCardReply {
        return try {
            // The pre-payment arguments (amount, ledgerRef, onSave, usePostHost) are passed
            // through unchanged; response handling below matches enrollCreditCard.
            val resp = httpRequestMaker.processEnrollCreditCardForPrepayment(
                accountMobilityInfoRepository.accountMobilityInfo.id,
                token,
                amount,
                ledgerRef,
                onSave,
                usePostHost
            )
            val data = resp.body as EnrollCreditCardResponse?
            val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)

            val statusCode = StatusCodeType.fromCode(resp.code)

            // Same three-way choice as enrollCreditCard: an order only when the code is success
            // and the body is present.
            when {
                (data != null && statusCode.isSuccess()) -> {
                    return EnrollCreditCardReply(
                        order = paymentTranslator.toPaymentOrder(data),
                        statusCodeType = statusCode
                    )
                }

                errorTranslator.hasError(rawError) -> {
                    val errorType = errorTranslator.toErrorCodeType(rawError!!.code)
                    return EnrollCreditCardReply(
                        statusCodeType = statusCode,
                        cmErrorType = errorType
                    )
                }

                else -> EnrollCreditCardReply(statusCodeType = statusCode)

            }

        } catch (io: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, io)
            EnrollCreditCardReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }


    override fun updateCvc(cvc: String): GenericReply {
        return try{
            val resp = httpRequestMaker.processUpdateCvc(
                accountMobilityInfoRepository.accountMobilityInfo.id,
                cvc,
            )
            val statusCode = StatusCodeType.fromCode(resp.code)
            val rawError = resp.getErrorBody(AccountMobilityErrorResponse::class.java)

            // There is no success-data branch here, so a successful update is a status-only
            // GenericReply.
            when {
                errorTranslator.hasError(rawError) -> {
                    val errorType = errorTranslator.toErrorCodeType(rawError!!.code)
                    GenericReply(
                        statusCodeType = statusCode,
                        cmErrorType = errorType
                    )
                }
                else ->  GenericReply(statusCodeType = statusCode)
            }

        } catch (io: IOException) {
            Logger.getLogger(TAG)
                .log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, io)
            GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }
}
