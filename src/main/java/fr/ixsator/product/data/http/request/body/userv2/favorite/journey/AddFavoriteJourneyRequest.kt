/*
 * Request body whose fields Gson writes under the keys in their SerializedName annotations. It
 * describes a departure point and an arrival point, each by id and type.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.journey

import com.google.gson.annotations.SerializedName

/**
 * The dateType property is sent under the key TypeDate; only Login, Lang and CustomName may be
 * null.
 */
data class AddFavoriteJourneyRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Lang") val language: String?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("DeparturePointId") val departurePointId: Int,
    @SerializedName("DeparturePointType") val departurePointType: Int,
    @SerializedName("ArrivalPointId") val arrivalPointId: Int,
    @SerializedName("ArrivalPointType") val arrivalPointType: Int,
    @SerializedName("TypeDate") val dateType: String,
    @SerializedName("Algorithm") val algorithm: String
)
