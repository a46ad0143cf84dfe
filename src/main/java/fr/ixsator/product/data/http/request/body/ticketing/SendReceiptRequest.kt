/*
 * The order is sent as a JSON number under orderId, and sendTo is sent as a string.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class SendReceiptRequest(
    @SerializedName("orderId") var orderId: Int,
    @SerializedName("sendTo") var sendTo: String
)
