/*
 * Gson model of one invoice that nests the ledgerEntries list as InvoicePrePaymentResponse items
 * and the statement object as InvoicePostPaymentResponse, with JSON keys renamed, e.g. amount
 * becomes totalAmount.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Only url, ledgerEntries and statement are typed nullable, so only those three may be absent.
 */
data class InvoiceResponse(
        @field:SerializedName("id")
        var id : String,
        @field:SerializedName("transactionReference")
        var reference : String,
        @field:SerializedName("amount")
        var totalAmount : Double,
        @field:SerializedName("date")
        var dateTransaction : String,
        @field:SerializedName("url")
        var invoiceUrl : String?,
        @field:SerializedName("ledgerEntries")
        var prePaymentEntries: List<InvoicePrePaymentResponse>?,
        @field:SerializedName("statement")
        var postPaymentEntry: InvoicePostPaymentResponse?
)
