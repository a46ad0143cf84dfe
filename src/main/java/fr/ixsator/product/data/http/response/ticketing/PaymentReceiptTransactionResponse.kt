/*
 * Transaction section of a payment receipt; status, date and reference stay raw JSON strings,
 * unparsed.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class PaymentReceiptTransactionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("reference")
    val reference: String
)
