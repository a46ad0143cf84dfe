/*
 * Maps a basket JSON body through Gson, nesting each element as a ProductBasketResponse.
 */
package fr.ixsator.product.data.http.response.basket

import com.google.gson.annotations.SerializedName

/**
 * The item count and amount stay strings, and nothing here parses them.
 */
class BasketResponse(
    @SerializedName("itemsCount") val itemsCount: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("elements") val elements: List<ProductBasketResponse>,
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
)
