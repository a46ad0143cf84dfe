/*
 * Holds the Gson JSON body for deleting a favorite-line alert; unlike the add-direction body,
 * DirectionId here may be null.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.line

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteLineAlertRequest(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("Lang")
    val language: String?,
    @SerializedName("LineId")
    val lineId: Int,
    @SerializedName("DirectionId")
    val directionId: Int?,
)
