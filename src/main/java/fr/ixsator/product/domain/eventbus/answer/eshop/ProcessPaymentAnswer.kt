/*
 * Carries a nullable PaymentWebViewSetup for the payment web view, an optional error message and a
 * status code that is always set.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.model.eshop.PaymentWebViewSetup
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class ProcessPaymentAnswer(
    val webViewSetup: PaymentWebViewSetup?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
