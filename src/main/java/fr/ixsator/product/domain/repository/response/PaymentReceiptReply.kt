/*
 * Holds the result of a payment receipt request: a status, an account mobility error code and the
 * receipt.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * With no arguments it reports NETWORK_ISSUE, NO_ERROR and PaymentReceipt.DEFAULT.
 */
data class PaymentReceiptReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val accountMobilityErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
    val paymentReceipt: PaymentReceipt = PaymentReceipt.DEFAULT
)
