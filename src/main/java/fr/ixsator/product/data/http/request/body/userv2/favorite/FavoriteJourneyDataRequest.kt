/*
 * Describes a saved journey favorite as a Gson-mapped request body, each property written under
 * the JSON key given by its SerializedName annotation, and typed as a FavoriteDataRequest subtype.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.response.FavoriteTripPointResponse

/**
 * Departure, arrival and via points reuse the response type FavoriteTripPointResponse, so a point
 * read from the server can be passed back as is; favoriteType, typeDate and algorithm are non-null
 * Int and so always hold a value.
 */
data class FavoriteJourneyDataRequest(
    @SerializedName("FavoriteType") val favoriteType: Int,
    @SerializedName("IsObsolete") val isObsolete: Boolean?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("DeparturePoint") val departurePoint: FavoriteTripPointResponse?,
    @SerializedName("ArrivalPoint") val arrivalPoint: FavoriteTripPointResponse?,
    @SerializedName("ViaPoint") val viaPoint: FavoriteTripPointResponse?,
    @SerializedName("TypeDate") val typeDate: Int,
    @SerializedName("Algorithm") val algorithm: Int
) : FavoriteDataRequest()
