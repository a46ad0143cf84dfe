/*
 * Request body whose id property Gson writes under the key AbnLieuId, next to UserId, Login and
 * Lang.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.address

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteAddressRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Lang") val language: String?,
    @SerializedName("AbnLieuId") val id: Int,
)
