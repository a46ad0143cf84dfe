/*
 * Carries a specific favorite with an id, a locality and a string Number as a request body that
 * Gson writes under the @SerializedName keys.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Shares its first eight fields with FavoritePoiDataRequest but has Number instead of category,
 * coordinates and parking.
 */
data class FavoriteSpecificDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("SpecificFavoriteType") val specificFavoriteType: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("LocalityId") val localityId: Int,
    @SerializedName("LocalityName") val localityName: String?,
    @SerializedName("Number") val number: String?,
) : FavoriteDataRequest()
