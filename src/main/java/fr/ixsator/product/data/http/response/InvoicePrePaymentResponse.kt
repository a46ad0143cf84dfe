/*
 * Gson model for one ledger entry, where every field is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class InvoicePrePaymentResponse (
        @field:SerializedName("productName")
        var productName: String?,
        @field:SerializedName("reference")
        var reference: String?,
        @field:SerializedName("partnerName")
        var partnerName: String?,
        @field:SerializedName("serviceName")
        var serviceName: String?
)
