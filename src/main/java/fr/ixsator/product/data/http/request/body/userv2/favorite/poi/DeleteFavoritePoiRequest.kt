/*
 * Holds the Gson JSON body that deletes a user's favorite poi; the Kotlin field id goes out under
 * the key AbnLieuId.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.poi

import com.google.gson.annotations.SerializedName

data class DeleteFavoritePoiRequest(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("Lang")
    val language: String?,
    @SerializedName("AbnLieuId")
    val id: Int,
)
