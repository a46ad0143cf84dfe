/*
 * The card-enrollment reply pairs a signature string with an order, and both default to empty
 * values when absent.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

data class EnrollCreditCardResponse(
        @SerializedName("signature")
        var signature: String = "",
        @SerializedName("order")
        var order: OrderResponse = OrderResponse()
)
