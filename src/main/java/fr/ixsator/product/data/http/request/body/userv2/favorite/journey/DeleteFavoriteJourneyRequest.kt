/*
 * Request body whose id property Gson writes under the key AbnItineraireId, beside UserId, Login
 * and Lang; only Login and Lang may be null.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.journey

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteJourneyRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Lang") val language: String?,
    @SerializedName("AbnItineraireId") val id: Int,
)
