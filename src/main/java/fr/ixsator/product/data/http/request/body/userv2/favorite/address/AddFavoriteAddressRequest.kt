/*
 * Request body whose fields Gson writes under the keys given by their SerializedName annotations.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.address

import com.google.gson.annotations.SerializedName

/**
 * Only Login, Lang and CustomName may be null.
 */
data class AddFavoriteAddressRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Lang") val language: String?,
    @SerializedName("Id") val id: Int,
    @SerializedName("SpecificFavoriteType") val specificFavoriteType: Int,
    @SerializedName("CustomName") val customName: String?,
)
