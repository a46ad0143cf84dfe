/*
 * Holds an optional PaymentWebViewSetup and error message, both null by default; statusCodeType
 * has no default and must be passed.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.eshop.PaymentWebViewSetup
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class ProcessPaymentReply(
    val webViewSetup: PaymentWebViewSetup? = null,
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)
