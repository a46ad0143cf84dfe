/*
 * Holds the Gson JSON body that adds a favorite poi for a user, tagged by an integer
 * SpecificFavoriteType and an optional CustomName.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.poi

import com.google.gson.annotations.SerializedName

data class AddFavoritePoiRequest(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("Lang")
    val language: String?,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("SpecificFavoriteType")
    val specificFavoriteType: Int,
    @SerializedName("CustomName")
    val customName: String?,
)
