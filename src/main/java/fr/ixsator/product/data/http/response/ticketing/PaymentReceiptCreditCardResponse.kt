package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * The card used, as the brand and the masked number.
 */
data class PaymentReceiptCreditCardResponse(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("number")
    val number: String
)
