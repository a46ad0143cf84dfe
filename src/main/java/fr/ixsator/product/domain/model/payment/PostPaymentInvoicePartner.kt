/*
 * Holds one partner's post-payment invoice line: partner name, a Double amount and the service
 * description.
 */
package fr.ixsator.product.domain.model.payment

data class PostPaymentInvoicePartner(
    val partnerName: String,
    val amount: Double,
    val serviceDescription: String
)
