/*
 * Builds the JSON body that deletes one favorite of a user, chosen by its id and type.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * favoriteId and favoriteType are vars with defaults, so they can be set after the object is
 * built.
 */
data class DeleteFavoriteV2Request(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("FavoriteId") var favoriteId: Int = 0,
    @SerializedName("FavoriteType") var favoriteType: String = "",
)
