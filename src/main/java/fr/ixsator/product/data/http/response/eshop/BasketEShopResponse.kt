/*
 * Gson fills this from a JSON object whose "order" member becomes an OrderResponse.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class BasketEShopResponse (
    @SerializedName("order")
    var order: OrderResponse
)
