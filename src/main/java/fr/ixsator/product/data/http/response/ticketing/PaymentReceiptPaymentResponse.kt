package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * Amount paid, taxes included, as the server formats it.
 */
data class PaymentReceiptPaymentResponse(
    @SerializedName("amount")
    val amount: String
)
