/*
 * Holds one order item parsed from JSON by Gson, each field read from the key its annotation
 * names.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class OrderItemResponse(
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("priceInCents")
    var priceInCents: Int,
    @field:SerializedName("vatRate")
    var vatRate: Int
)
