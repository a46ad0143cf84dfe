/*
 * Pairs a status code with a PaymentStatus as one reply.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.PaymentStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Defaults are NETWORK_ISSUE and WAITING; unlike the other ticketing replies, it carries no error
 * message.
 */
data class CheckPaymentStatusReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val paymentStatus: PaymentStatus = PaymentStatus.WAITING
)
