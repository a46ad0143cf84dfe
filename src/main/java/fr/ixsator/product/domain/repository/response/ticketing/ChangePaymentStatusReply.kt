/*
 * Reports whether a payment status change succeeded, with an optional message and status.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * statusCodeType has no default and must be passed.
 */
data class ChangePaymentStatusReply(
    val operationSucceeded:Boolean = false,
    val errorMessage:String? = null,
    val statusCodeType: StatusCodeType
)
