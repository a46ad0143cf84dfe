package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

/**
 * The property cardId is sent under the JSON key orderId, not cardId.
 */
data class ChangePaymentStatusRequest(
    @SerializedName("orderId") var cardId: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("sendTo") var sendTo: String
)
