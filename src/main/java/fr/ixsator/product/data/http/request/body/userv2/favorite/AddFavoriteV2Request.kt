/*
 * Builds the JSON body for adding a favorite for a user, who is named by both id and login.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out null values by default, so a null data writes no "Favorite" key.
 */
data class AddFavoriteV2Request(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Favorite") val data: FavoriteDataRequest?,
    @SerializedName("ForceNestedStopAlert") val forceNestedStopAlert: Boolean,
)
