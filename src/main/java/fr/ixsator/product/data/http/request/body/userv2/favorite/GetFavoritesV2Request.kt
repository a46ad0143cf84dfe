/*
 * Gson request body for fetching a user's favorites, carrying user id, language, login and
 * optional favorite type and operator id lists.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Unlike the favorite bodies, this one has no FavoriteDataRequest base.
 */
data class GetFavoritesV2Request(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Lang")
    val lang: String?,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("FavoriteTypes")
    val favoriteTypes: List<Int>?,
    @SerializedName("OperatorIds")
    val operatorIds: List<Int>?
)
