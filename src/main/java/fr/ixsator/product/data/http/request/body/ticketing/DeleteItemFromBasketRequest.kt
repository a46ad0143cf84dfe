/*
 * The Kotlin property ItemId is sent under the lowercase JSON key itemId.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class DeleteItemFromBasketRequest(
    @SerializedName("itemId") var ItemId: Int
)
