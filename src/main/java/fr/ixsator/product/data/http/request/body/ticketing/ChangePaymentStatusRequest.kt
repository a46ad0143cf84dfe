package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

/**
 * The property paymentId is sent under the JSON key orderId.
 */
data class ChangePaymentStatusRequest(
    @SerializedName("orderId") var paymentId: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("sendTo") var sendTo: String
)
