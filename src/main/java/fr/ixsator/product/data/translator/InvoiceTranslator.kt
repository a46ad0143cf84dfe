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
     * Partner entries keep the response order.
     */
    fun toPostPaymentInvoiceDetail(response: InvoicePostPaymentResponse) =
            PostPaymentInvoiceDetail(
                    date = dateTimeManager.parseShortDate(response.date),
                    list = response.amountList.map { toPostPaymentInvoicePartner(it) }
            )

    /**
     * The name falls back from the operator's service name to the partner name, then to an empty
     * string. So a receipt always gets a non-null partnerName.
     */
    fun toPaymentReceipt(paymentReceiptResponse: PaymentReceiptResponse) =
            PaymentReceipt(
                    partnerName = paymentReceiptResponse.maasOperator.serviceName
                            ?: paymentReceiptResponse.partner.name
                            ?: "",
                    siren = paymentReceiptResponse.maasOperator.siret,
                    date = dateTimeManager.parseShortDate(paymentReceiptResponse.transaction.date),
                    orderId = paymentReceiptResponse.transaction.reference,
                    priceTTC = paymentReceiptResponse.payment.amount.toDouble(),
                    creditCardType = paymentReceiptResponse.creditCard.brand,
                    creditCardNumber = paymentReceiptResponse.creditCard.number,
                    transitionStatus = paymentReceiptResponse.transaction.status
            )

    /**
     * Missing fields become "" or 0.0, so a partially filled entry still maps instead of failing
     * the detail.
     */
    private fun toPostPaymentInvoicePartner(response: InvoicePostPaymentPartnerResponse) =
            PostPaymentInvoicePartner(
                    partnerName = response.partnerName ?: "",
                    amount = response.amount ?: 0.0,
                    description = response.serviceDescription ?: ""
            )

    /**
     * Produces one invoice per response, in the same order. The first invoice that fails to map
     * aborts the whole call.
     */
    fun toAccountMobilityInvoices(invoicesResponse: List<InvoiceResponse>) =
            invoicesResponse.map { toAccountMobilityInvoice(it) }

    /**
     * Every missing text field becomes an empty string, so the detail never carries nulls.
     */
    private fun toPrePaymentInvoiceDetail(response: InvoicePrePaymentResponse) =
            PrePaymentInvoiceDetail(
                    partnerName = response.partnerName ?: "",
                    id = response.reference ?: "",
                    serviceDescription = response.serviceName ?: "",
                    productDescription = response.productName ?: ""
            )

    /**
     * parseSimpleDate uses a different format from the parseShortDate calls in the detail and
     * receipt mappers. Its result is force-unwrapped, so an unparseable dateTransaction throws.
     * That failure aborts the whole toAccountMobilityInvoices list.
     */
    private fun toAccountMobilityInvoice(response: InvoiceResponse) =
            AccountMobilityInvoice(
                    orderId = response.id,
                    id = response.reference,
                    priceTTC = response.totalAmount,
                    date = dateTimeManager.parseSimpleDate(response.dateTransaction)!!,
                    invoiceURL = response.invoiceUrl ?: "",
                    prePaymentInvoiceDetails = response.prePaymentEntries?.map(::toPrePaymentInvoiceDetail)
                            ?: emptyList(),
                    postPaymentInvoiceDetail = response.postPaymentEntry?.let { toPostPaymentInvoiceDetail(it) }
            )
}
