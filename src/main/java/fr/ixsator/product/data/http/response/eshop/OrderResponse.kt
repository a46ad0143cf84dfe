/*
 * Holds one order parsed from JSON by Gson, with its items nested as a list of OrderItemResponse.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * transactionId is the only nullable field, so code reading it must handle null.
 */
data class OrderResponse(
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("priceInCents")
    var priceInCents: Int,
    @field:SerializedName("transactionId")
    var transactionId: String?,
    @field:SerializedName("date")
    var date: String,
    @field:SerializedName("orderItems")
    var orderItems: List<OrderItemResponse>
)
