/*
 * Holds pre-payment invoice details, where every field defaults to an empty string, so a
 * no-argument instance is possible.
 */
package fr.ixsator.product.domain.model.payment

data class PrePaymentInvoiceDetail(
    val partnerName: String = "",
    val reference: String = "",
    val productName: String = "",
    val serviceName: String = ""
)
