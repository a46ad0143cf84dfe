/*
 * Gson model holding a date string and the list of partner entries read from the JSON key
 * partners.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class InvoicePostPaymentResponse(
        @field:SerializedName("date")
        var date: String,
        @field:SerializedName("partners")
        var amountList: List<InvoicePostPaymentPartnerResponse>
)
