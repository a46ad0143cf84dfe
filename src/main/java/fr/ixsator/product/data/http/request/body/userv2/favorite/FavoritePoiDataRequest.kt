/*
 * Carries a point-of-interest favorite, with its locality, optional category, coordinates and
 * parking availability, as a request body that Gson writes under the @SerializedName keys.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.response.CoordinateResponse

/**
 * Coordinates and ParkingAvailability reuse response types, so changing those classes also changes
 * what this request sends.
 */
data class FavoritePoiDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("SpecificFavoriteType") val specificFavoriteType: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("LocalityId") val localityId: Int,
    @SerializedName("LocalityName") val localityName: String?,
    @SerializedName("CategoryId") val categoryId: Int?,
    @SerializedName("Coordinates") val coordinates: CoordinateResponse?,
    @SerializedName("ParkingAvailability") val parkingAvailability: ParkingAvailabilityResponse?,
) : FavoriteDataRequest()
