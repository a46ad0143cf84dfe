/*
 * Carries a decoded bike station availability reply, where the Data list may be null.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so the empty-string defaults apply only when Kotlin code builds
 * this class.
 */
data class GetBikeStationAvailabilitiesResponse(
    @SerializedName("Data")
    val bikeStationAvailabilities: List<BikeStationAvailabilityResponse>?,
    @SerializedName("ResponseKey")
    val responseKey: String? = "",
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String? = "",
)
