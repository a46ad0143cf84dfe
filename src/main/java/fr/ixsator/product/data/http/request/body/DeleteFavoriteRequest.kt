/*
 * Favorite removal body: the favorite's id and its type id, with the language as "Lang".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteRequest(
    @SerializedName("CustomerFavoriteId")
    val customerFavoriteId: Int,
    @SerializedName("FavoriteTypeId")
    val favoriteTypeId: Int,
    @SerializedName("Lang")
    val lang: String
)
