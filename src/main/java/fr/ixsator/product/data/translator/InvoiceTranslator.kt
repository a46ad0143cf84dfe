/*
 * Converts invoice and payment-receipt HTTP responses into domain payment models, parsing their
 * date strings through the injected DateTimeManager. toAccountMobilityInvoices maps each
 * InvoiceResponse through toAccountMobilityInvoice, which hands pre-payment entries and the
 * optional post-payment entry to the smaller converters below it. Most absent text fields become
 * empty strings and an absent partner amount becomes 0.0, so the domain objects carry defaults
 * instead of nulls.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.InvoicePostPaymentPartnerResponse
import fr.ixsator.product.data.http.response.InvoicePostPaymentResponse
import fr.ixsator.product.data.http.response.InvoicePrePaymentResponse
import fr.ixsator.product.data.http.response.InvoiceResponse
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.payment.AccountMobilityInvoice
import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.domain.model.payment.PostPaymentInvoiceDetail
import fr.ixsator.product.domain.model.payment.PostPaymentInvoicePartner
import fr.ixsator.product.domain.model.payment.PrePaymentInvoiceDetail

import javax.inject.Inject

class InvoiceTranslator @Inject constructor(
        private val dateTimeManager: DateTimeManager
) {

    /**
     * The date here goes through parseShortDate, while an account invoice's creation date uses
     * parseSimpleDate. Partner entries keep their response order, and an empty amount list gives
     * an empty list.
     */
    fun toPostPaymentInvoiceDetail(response: InvoicePostPaymentResponse) =
            PostPaymentInvoiceDetail(
                    date = dateTimeManager.parseShortDate(response.date),
                    amountList = response.amountList.map { toPostPaymentInvoicePartner(it) }
            )

    /**
     * The name falls back from the operator's service name to the partner name, then to an empty
     * string. So a receipt always gets a non-null merchant.
     */
    fun toPaymentReceipt(paymentReceiptResponse: PaymentReceiptResponse) =
            PaymentReceipt(
                    merchant = paymentReceiptResponse.maasOperator.serviceName
                            ?: paymentReceiptResponse.partner.name
                            ?: "",
                    merchantId = paymentReceiptResponse.maasOperator.siret,
                    transactionDate = dateTimeManager.parseShortDate(paymentReceiptResponse.transaction.date),
                    orderNumber = paymentReceiptResponse.transaction.reference,
                    price = paymentReceiptResponse.payment.amount.toDouble(),
                    paymentMethod = paymentReceiptResponse.creditCard.brand,
                    cardNumber = paymentReceiptResponse.creditCard.number,
                    transactionState = paymentReceiptResponse.transaction.status
            )

    /**
     * A partner with no data at all still yields an entry: "" for the name and description, and
     * 0.0 for the amount.
     */
    private fun toPostPaymentInvoicePartner(response: InvoicePostPaymentPartnerResponse) =
            PostPaymentInvoicePartner(
                    partnerName = response.partnerName ?: "",
                    amount = response.amount ?: 0.0,
                    serviceDescription = response.serviceDescription ?: ""
            )

    /**
     * Output keeps the input order and size. One invoice whose date fails to parse stops the whole
     * mapping.
     */
    fun toAccountMobilityInvoices(invoicesResponse: List<InvoiceResponse>) =
            invoicesResponse.map { toAccountMobilityInvoice(it) }

    /**
     * Each of the four text fields falls back to "" on its own, so a partly filled response still
     * converts.
     */
    private fun toPrePaymentInvoiceDetail(response: InvoicePrePaymentResponse) =
            PrePaymentInvoiceDetail(
                    partnerName = response.partnerName ?: "",
                    reference = response.reference ?: "",
                    serviceName = response.serviceName ?: "",
                    productName = response.productName ?: ""
            )

    /**
     * Because of the !!, a null result from parseSimpleDate throws NullPointerException. A null
     * prePaymentEntries becomes an empty list, while a null postPaymentEntry stays null in the
     * domain invoice.
     */
    private fun toAccountMobilityInvoice(response: InvoiceResponse) =
            AccountMobilityInvoice(
                    id = response.id,
                    reference = response.reference,
                    totalAmount = response.totalAmount,
                    dateCreation = dateTimeManager.parseSimpleDate(response.dateTransaction)!!,
                    invoiceUrl = response.invoiceUrl ?: "",
                    prePaymentEntries = response.prePaymentEntries?.map(::toPrePaymentInvoiceDetail)
                            ?: emptyList(),
                    postPaymentEntry = response.postPaymentEntry?.let { toPostPaymentInvoiceDetail(it) }
            )
}
