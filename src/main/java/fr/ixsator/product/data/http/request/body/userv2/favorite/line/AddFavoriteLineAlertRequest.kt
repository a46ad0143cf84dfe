/*
 * Holds the Gson JSON body for a favorite-line alert; unlike the direction body, it carries no
 * DirectionId or Enabled flag.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.line

import com.google.gson.annotations.SerializedName

data class AddFavoriteLineAlertRequest(
    @SerializedName("LineId")
    val lineId: Int,
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("Lang")
    val language: String?,
)
