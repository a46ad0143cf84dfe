/*
 * Groups a request verb, content type, load, service URL, success, error and cancel URLs, and a
 * related order id.
 */
package fr.ixsator.product.domain.model.eshop

data class PaymentWebViewSetup (
    val verb: String,
    val contentType: String,
    val load: String,
    val serviceUrl: String,
    val successUrl: String,
    val errorUrl: String,
    val cancelUrl: String,
    val relatedOrderId: Int
)
