/*
 * Body for fetching favorites: the language and the customer id.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class GetFavoritesRequest(
    @SerializedName("Lang")
    val lang: String,
    @SerializedName("CustomerId")
    val customerId: String
)
