/*
 * Describes an address favorite as one subtype of FavoriteDataRequest, so it can be sent as the
 * favorite inside AddFavoriteV2Request. Each field maps to a capitalized JSON key, and the
 * coordinates reuse CoordinateResponse.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.CoordinateResponse

/**
 * The type codes and ids are plain ints; only isObsolete, the text fields and coordinates may be
 * null.
 */
data class FavoriteAddressDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("SpecificFavoriteType") val specificFavoriteType: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("LocalityId") val localityId: Int,
    @SerializedName("LocalityName") val localityName: String?,
    @SerializedName("Number") val number: String?,
    @SerializedName("Coordinates") val coordinates: CoordinateResponse?,
) : FavoriteDataRequest()
