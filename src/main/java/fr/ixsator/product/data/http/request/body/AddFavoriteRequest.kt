/*
 * Favorite creation body: the favorite's data under "ParamList" and the customer id under
 * "CustomerId".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class AddFavoriteRequest(
    @SerializedName("ParamList")
    val paramList: AddFavoriteDataRequest,
    @SerializedName("CustomerId")
    val customerId: String
)
