/*
 * Carries only an optional error message and a required status code, with no payload.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class SendReceiptAnswer(
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
