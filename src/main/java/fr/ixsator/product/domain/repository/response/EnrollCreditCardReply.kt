/*
 * Pairs a payment order with a call status and an account mobility error code for credit card
 * enrollment.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.PaymentOrder
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Defaults are a default order, NETWORK_ISSUE and NO_ERROR.
 */
data class EnrollCreditCardReply(
    val order: PaymentOrder = PaymentOrder(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
