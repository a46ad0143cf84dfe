/*
 * Gson writes this body as a JSON object with the keys orderId and sendTo.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class ProcessPaymentRequest(
    @SerializedName("orderId") var cardId: Int,
    @SerializedName("sendTo") var sendTo: String
)
